package w3;

/** HiltViewModelFactory.ViewModelFactoriesEntryPoint under its minified name. */
public interface e_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
