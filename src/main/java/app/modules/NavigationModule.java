/*
 * Builds the app's single navigation chain when the class loads: one NavigationStore inside one
 * NavigationRepository, plus a shared BaseNavigator over that same repository. Every command sent
 * through INSTANCE or through navigator therefore reaches the same store.
 */
package app.modules;

import app.navigation.NavigationRepository;
import app.navigation.NavigationStore;
import app.navigator.BaseNavigator;

/** The one navigation repository of the app, with its store. */
public final class NavigationModule {
    public static final NavigationModule INSTANCE = new NavigationModule();
    public final NavigationRepository repository = new NavigationRepository(new NavigationStore());
    /** A navigator for code that is not handed one (the action view model's tracker). */
    public static final BaseNavigator navigator = new BaseNavigator(INSTANCE.repository);

    private NavigationModule() {
    }
}
