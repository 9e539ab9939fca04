package dagger.hilt.android.internal.managers;

/** ActivityComponentManager.ActivityComponentBuilderEntryPoint under its minified name. */
public interface a_2 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
