/*
 * Makes a SavedStateViewModelFactory usable as a y0_2: the application, saved-state owner and
 * default arguments go straight to that factory.
 */
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

/** SavedStateViewModelFactory under its minified name (the real one is final). */
public final class t0_2 extends y0_2.Delegate {
    public t0_2(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(new SavedStateViewModelFactory(application, owner, defaultArgs));
    }
}
