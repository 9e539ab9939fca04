/*
 * Declares one call that fills the injected members of a MainActivity.
 */
package app.activity;

import ch_s.ru.nfcxpro.activities.MainActivity;

/** Member injector of MainActivity. */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
