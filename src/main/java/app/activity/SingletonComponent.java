package app.activity;

/**
 * Application-wide component. Each binding is a SwitchingProvider, wrapped by z3.a_2.a, whose id
 * selects what it builds.
 */
public final class SingletonComponent implements ApplicationInjector, u3.a_2,
        dagger.hilt.android.internal.managers.d_2, y3.a_2 {
    public final g.a_2 applicationContextModule;
    public a4.a_2 navigationStoreProvider;
    public a4.a_2 deviceManagerProvider;
    public a4.a_2 databaseProvider;
    public a4.a_2 navigationRepositoryProvider;
    public a4.a_2 updateApiProvider;
    public a4.a_2 retrofitProvider;
    public final SingletonComponent singletonComponent = this;

    public SingletonComponent(g.a_2 applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.navigationStoreProvider = z3.a_2.a(new SwitchingProvider(this, 0));
        this.deviceManagerProvider = z3.a_2.a(new SwitchingProvider(this, 1));
        this.databaseProvider = z3.a_2.a(new SwitchingProvider(this, 2));
        this.navigationRepositoryProvider = z3.a_2.a(new SwitchingProvider(this, 3));
        // Id 4 reads retrofitProvider inside its get, so this field must be set before
        // updateApiProvider.get runs.
        this.retrofitProvider = z3.a_2.a(new SwitchingProvider(this, 5));
        this.updateApiProvider = z3.a_2.a(new SwitchingProvider(this, 4));
    }

    @Override
    public final void injectApp(ch_s.ru.nfcxpro.NfcxApplication application) {
    }

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }
}
