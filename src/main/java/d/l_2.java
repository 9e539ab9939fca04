/*
 * AppCompatActivity that exposes context-available listeners, view model extras, store and default
 * factory under short names. The default factory always comes from q(), so subclasses change it by
 * overriding q.
 */
package d;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * AppCompatActivity with the ComponentActivity members the activity code calls by their minified
 * names; g is the cached default factory.
 */
public class l_2 extends AppCompatActivity implements androidx.activity.n_2 {
    public androidx.lifecycle.t0_2 g;

    public final void m(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    @Override
    public final CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    @Override
    public final ViewModelStore f() {
        return getViewModelStore();
    }

    @Override
    public androidx.lifecycle.y0_2 q() {
        // Must call super explicitly, because the unqualified call would reach the final override
        // below and recurse into q() forever.
        return androidx.lifecycle.y0_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return q();
    }
}
