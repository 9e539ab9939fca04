/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters, each returning
 * this. build() then checks that both were set and creates a ViewModelComponent from the two
 * parent components given at construction. Setting a value twice keeps the last one.
 */
package g;

import androidx.lifecycle.SavedStateHandle;

import app.activity.ActivityRetainedComponent;
import app.activity.SingletonComponent;
import app.activity.ViewModelComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builder of the view model component. */
public final class h_2 implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public h_2(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final h_2 savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final h_2 viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // The checks run in this order, so when both values are missing the IllegalStateException
        // names SavedStateHandle. build fails before any component is created.
        dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponent(this.singletonComponent, this.activityRetainedComponent);
    }
}
