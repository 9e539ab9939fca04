/*
 * Lets callers reach an activity's view model lookup through one contract: the creation extras,
 * the store that keeps models, and the default factory.
 */
package androidx.activity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ComponentActivity's view model members under their minified names: a() the default creation
 * extras, f() the view model store, q() the default factory.
 */
public interface n_2 {
    CreationExtras a();

    ViewModelStore f();

    androidx.lifecycle.y0_2 q();
}
