/*
 * Lets any caller send navigation commands, including code that only sees an EventTracker. All
 * four entry points end in repository.send, so each of them queues in the store while no navigator
 * is set.
 */
package app.navigator;

import app.event.EventTracker;
import app.navigation.NavigationRepository;

/**
 * Sends navigation commands to the repository, which hands them to the activity's navigator.
 * navigate, a, track and dispatch are the names the callers use for the same call.
 */
public class BaseNavigator implements EventTracker {
    public final NavigationRepository repository;

    public BaseNavigator(NavigationRepository repository) {
        this.repository = repository;
    }

    public final void navigate(Object command) {
        this.repository.send(command);
    }

    public final void a(Object command) {
        navigate(command);
    }

    /**
     * As an EventTracker, a tracked event is treated as a navigation command and sent exactly like
     * navigate.
     */
    @Override
    public final void track(Object command) {
        navigate(command);
    }

    public final void dispatch(Object command) {
        navigate(command);
    }
}
