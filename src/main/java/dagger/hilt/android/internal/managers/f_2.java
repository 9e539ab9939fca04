package dagger.hilt.android.internal.managers;

/** ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint under its minified name. */
public interface f_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
