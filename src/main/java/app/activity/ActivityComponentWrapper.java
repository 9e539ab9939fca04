/*
 * Adapts an ActivityRootComponent to the fragment-level component and entry-point interfaces it
 * implements. Its one shown method hands the view model factory request straight to the wrapped
 * activity component, so a fragment gets its view model factory built exactly as its activity's
 * is.
 */
package app.activity;

import app.ui2.ActionListener;
import app.ui2.LifecycleListener;
import app.ui2.ResultListener;
import app.ui2.SelectionListener;
import app.ui2.StateListener;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponentWrapper implements ActionListener,
        LifecycleListener, ResultListener,
        SelectionListener, StateListener,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
    /**
     * Held for the wrapper's lifetime; every forwarded call reaches this same activity component.
     */
    public final ActivityRootComponent activityComponent;

    public ActivityComponentWrapper(ActivityRootComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
}
