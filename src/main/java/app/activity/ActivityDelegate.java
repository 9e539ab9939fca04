/*
 * Passes a MainActivity to the v1.a_2 constructor and adds nothing else.
 */
package app.activity;

import ch_s.ru.nfcxpro.activities.MainActivity;

public final class ActivityDelegate extends v1.a_2 {
    public ActivityDelegate(MainActivity activity) {
        super(activity);
    }
}
