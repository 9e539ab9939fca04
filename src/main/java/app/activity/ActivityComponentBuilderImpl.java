/*
 * Builds the activity-level component from the singleton and activity-retained components it is
 * given. Callers set the activity first and then call build.
 */
package app.activity;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builder of the activity component. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilderImpl activity(Activity activity) {
        this.activity = activity;
        // Returns the builder itself so the calls chain.
        return this;
    }

    @Override
    public final ActivityRootComponent build() {
        // Throws IllegalStateException when activity() was never called; otherwise the component
        // is made from the two parent components.
        dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityRootComponent(this.singletonComponent, this.activityRetainedComponent);
    }
}
