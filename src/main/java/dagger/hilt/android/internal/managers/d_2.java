package dagger.hilt.android.internal.managers;

/** ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint under its minified name. */
public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
