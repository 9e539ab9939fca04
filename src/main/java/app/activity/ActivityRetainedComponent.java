package app.activity;

public final class ActivityRetainedComponent implements t3.a_2,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2,
        y3.a_2 {
    public a4.a_2 retainedLifecycleProvider;
    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // The provider is wrapped by z3.a_2.a, the same way every SingletonComponent provider is.
        this.retainedLifecycleProvider = z3.a_2.a(new ComponentProvider());
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.singletonComponent, this);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) this.retainedLifecycleProvider.get();
    }
}
