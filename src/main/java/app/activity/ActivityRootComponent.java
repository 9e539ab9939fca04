/*
 * Activity-level component that injects MainActivity's navigation store and assembles what Hilt
 * needs to create view models. createViewModelFactory packs five view model class names with a
 * g.h_2 built from the singleton and retained components, and getHiltInternalFactoryFactory
 * unpacks that pair into an internal factory. Fragment component builders are created from this
 * instance, so fragments reach the same parent components.
 */
package app.activity;

import androidx.appcompat.widget.a0_2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActivityRootComponent implements MainActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityRootComponent activityRootComponent = this;
    public final SingletonComponent singletonComponent;

    public ActivityRootComponent(SingletonComponent singletonComponent,
                                 ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Nothing is cached: each call builds a new name list, key set, g.h_2 and a0_2, so every
     * caller gets its own copy.
     */
    public final a0_2 createViewModelFactory() {
        // Class names of the view models this component can create
        List<String> arrayList = new ArrayList<>(5);
        // These names match the five classes that ViewModelComponent.getHiltViewModelMap maps, so
        // a view model added in one place must be added in the other.
        arrayList.add("landevan.viewmodels.ActionViewModel");
        arrayList.add("common.viewmodels.BaseNavigationViewModel");
        arrayList.add("common.viewmodels.BaseViewModel");
        arrayList.add("ch_s.ru.nfcxpro.viewmodels.NavigationViewModel");
        arrayList.add("landevan.viewmodels.UpdateViewModel");
        // With five names the third branch is always taken, giving an unmodifiable HashSet; the
        // empty and singleton branches only apply if the list shrinks to zero or one entry.
        Set<String> keys = arrayList.isEmpty() ? Collections.emptySet() :
        arrayList.size() == 1 ? Collections.singleton(arrayList.get(0)) :
        Collections.unmodifiableSet(new HashSet<>(arrayList));
        ActivityRetainedComponent activityRetainedComponent = this.activityRetainedComponent;
        SingletonComponent singletonComponent = this.singletonComponent;
        g.h_2 factory = new g.h_2(singletonComponent, activityRetainedComponent);
        return new a0_2(keys, 0xE, factory);
    }

    @Override
    public final void injectMainActivity(ch_s.ru.nfcxpro.activities.MainActivity activity) {
        // The provider is wrapped in DoubleCheck, so every injected MainActivity receives the same
        // NavigationStore instance.
        activity.navigationStore = (app.navigation.NavigationStore) this.singletonComponent.navigationStoreProvider.get();
    }

    @Override
    public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(this);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        a0_2 viewModelData = createViewModelFactory();
        // Relies on field b holding the key set and c_3 holding the builder handed to a0_2 in
        // createViewModelFactory; other contents fail these casts.
        return w3.f_2.internalFactory((Set<String>) viewModelData.b, (ViewModelComponentBuilder) viewModelData.c_3);
    }
}
