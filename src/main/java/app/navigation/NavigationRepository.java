/*
 * Forwards every navigation command unchanged to its NavigationStore, which runs it on the current
 * navigator or queues it.
 */
package app.navigation;

/** Where navigation commands go: the store of the activity's navigator. */
public final class NavigationRepository {
    public final NavigationStore store;

    public NavigationRepository(NavigationStore store) {
        this.store = store;
    }

    public final void send(Object command) {
        this.store.execute(command);
    }
}
