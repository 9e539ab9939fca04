package w3;

/** DefaultViewModelFactories.ActivityEntryPoint under its minified name. */
public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
