/*
 * Supplies Hilt's view model map: the constructor creates one ViewModelProvider per view model,
 * with ids 0 to 4 in the same order as the map entries, and getHiltViewModelMap hands them out
 * keyed by class. Each provider builds a new view model on every get, so only the singleton-level
 * dependencies are shared between view models.
 */
package app.activity;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
    public ViewModelProvider actionViewModelProvider;
    public ViewModelProvider baseNavigationViewModelProvider;
    public ViewModelProvider baseViewModelProvider;
    public ViewModelProvider navigationViewModelProvider;
    public ViewModelProvider updateViewModelProvider;
    /**
     * Each provider is given this same object, so lookups through this field and through a
     * provider's own singletonComponent reach the same providers.
     */
    public final SingletonComponent singletonComponent;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        // Id 0 builds ActionViewModel, 1 BaseNavigationViewModel, 2 BaseViewModel, 3
        // NavigationViewModel and 4 UpdateViewModel; a mismatched id would put the wrong type
        // under a class key.
        this.actionViewModelProvider = new ViewModelProvider(singletonComponent, this, 0);
        this.baseNavigationViewModelProvider = new ViewModelProvider(singletonComponent, this, 1);
        this.baseViewModelProvider = new ViewModelProvider(singletonComponent, this, 2);
        this.navigationViewModelProvider = new ViewModelProvider(singletonComponent, this, 3);
        this.updateViewModelProvider = new ViewModelProvider(singletonComponent, this, 4);
    }


    /**
     * The five view models by class, each built by its provider.
     */
    @Override
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Built afresh on each call; the keys are the classes that
        // ActivityRootComponent.createViewModelFactory names by string.
        java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>(5);
        map.put(landevan.viewmodels.ActionViewModel.class, (javax.inject.Provider) this.actionViewModelProvider);
        map.put(common.viewmodels.BaseNavigationViewModel.class, (javax.inject.Provider) this.baseNavigationViewModelProvider);
        map.put(common.viewmodels.BaseViewModel.class, (javax.inject.Provider) this.baseViewModelProvider);
        map.put(ch_s.ru.nfcxpro.viewmodels.NavigationViewModel.class, (javax.inject.Provider) this.navigationViewModelProvider);
        map.put(landevan.viewmodels.UpdateViewModel.class, (javax.inject.Provider) this.updateViewModelProvider);
        return java.util.Collections.unmodifiableMap(map);
    }

    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns no assisted entries.
        return java.util.Collections.emptyMap();
    }
}
