package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** ActivityComponentManager under its minified name; c() is generatedComponent(). */
public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    public final Object c() {
        return generatedComponent();
    }
}
