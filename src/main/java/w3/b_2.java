package w3;

/** DefaultViewModelFactories.FragmentEntryPoint under its minified name. */
public interface b_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
