package dagger.hilt.android.internal.managers;

/** FragmentComponentManager.FragmentComponentBuilderEntryPoint under its minified name. */
public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
