/*
 * Passes the navigation repository to the AppPresenter base unchanged and adds no behaviour of its
 * own.
 */
package app.coordinator;

import app.navigation.NavigationRepository;

/** The navigator that NavigationViewModel is built with. */
public final class NavigationCoordinator extends t1.AppPresenter {
    public NavigationCoordinator(NavigationRepository repository) {
        super(repository);
    }
}
