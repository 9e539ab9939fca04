/*
 * Sits between the singleton component and per-activity components. It hands out builders for
 * activity components that share its singleton parent, and it owns one retained lifecycle object
 * that is made on first request and then reused.
 */
package app.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityRetainedComponent
        implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.f_2, GeneratedComponent {
    /**
     * ComponentProvider returns a fresh object on every call, so reuse of one lifecycle comes only
     * from the wrapper set in the constructor.
     */
    public javax.inject.Provider<Object> retainedLifecycleProvider;
    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // A DoubleCheck wraps the provider, as it wraps every SingletonComponent provider.
        this.retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider());
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        // A new builder on each call, linked to both this retained component and its singleton
        // parent.
        return new ActivityComponentBuilderImpl(this.singletonComponent, this);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.retainedLifecycleProvider.get();
    }
}
