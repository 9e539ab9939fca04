/*
 * Declares one call that fills the injected members of an NfcxApplication.
 */
package app.activity;

import ch_s.ru.nfcxpro.NfcxApplication;

/** Member injector of the Application. */
public interface ApplicationInjector {
    void injectApp(NfcxApplication application);
}
