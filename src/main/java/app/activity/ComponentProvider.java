package app.activity;

/**
 * Every get call returns a new RetainedLifecycleImpl. Nothing is cached here.
 */
public final class ComponentProvider implements javax.inject.Provider<Object> {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
