/*
 * Application-wide root component that holds the application context module and six memoized
 * providers, and builds retained component builders from itself. All providers are created in the
 * constructor, but none builds anything until its first get, so the order of the assignments does
 * not matter among them.
 */
package app.activity;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component. Each binding is a DoubleCheck over a SwitchingProvider, whose id
 * selects what it builds.
 */
public final class SingletonComponent implements ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.components.SingletonComponent, GeneratedComponent {
    public final g.a_2 applicationContextModule;
    public javax.inject.Provider<Object> navigationStoreProvider;
    /**
     * Despite its name, it is SwitchingProvider id 1, which builds a PreferencesRepository.
     */
    public javax.inject.Provider<Object> deviceManagerProvider;
    public javax.inject.Provider<Object> databaseProvider;
    public javax.inject.Provider<Object> navigationRepositoryProvider;
    public javax.inject.Provider<Object> updateApiProvider;
    public javax.inject.Provider<Object> retrofitProvider;
    public final SingletonComponent singletonComponent = this;

    public SingletonComponent(g.a_2 applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.navigationStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.deviceManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.databaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.navigationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 3));
        // SwitchingProvider id 4 calls retrofitProvider.get, so both fields must be set before the
        // first update API request; as gets only happen after construction, this order is enough.
        this.retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.updateApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this, 4));
    }

    @Override
    public final void injectApp(ch_s.ru.nfcxpro.NfcxApplication application) {
    }

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Contributes no flag values.
        return java.util.Collections.emptySet();
    }

    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, each referencing this component.
        return new RetainedComponentBuilder(this);
    }
}
