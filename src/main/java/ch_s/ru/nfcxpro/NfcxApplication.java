/*
 * Creates the app's singleton component lazily through ApplicationComponentManager and injects the
 * application into it once. The supplier passes this application to g.a_2, so the component is
 * built only on the first generatedComponent() call, which onCreate makes.
 */
package ch_s.ru.nfcxpro;

import android.app.Application;

import app.activity.ApplicationInjector;
import app.activity.SingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The application. Like a Hilt application it holds the singleton component, created on first
 * use with the application context module, and injects itself in onCreate.
 */
public class NfcxApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponent(new g.a_2(this)));
    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // injected keeps injection to a single run, even if onCreate is called again.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) generatedComponent()).injectApp(this);
        }
        // Injection comes before super.onCreate, so injected members are already set when the base
        // onCreate runs.
        super.onCreate();
    }
}
