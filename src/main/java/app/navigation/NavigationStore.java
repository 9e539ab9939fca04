/*
 * Buffers navigation commands across activity changes. execute runs a command at once when a
 * navigator is set, and otherwise queues it. setNavigator drains the queue in arrival order. After
 * removeNavigator, commands queue again.
 */
package app.navigation;

import java.util.ArrayList;

/**
 * Holds the navigator of the resumed activity. Commands sent while no activity is resumed wait
 * here and run when the next navigator is set.
 */
public final class NavigationStore {
    private v1.a_2 navigator;
    private final ArrayList<Object> pending = new ArrayList<>();

    public final void setNavigator(v1.a_2 navigator) {
        this.navigator = navigator;
        // The loop rechecks the field on each turn, so if an applied command leads to
        // removeNavigator, the remaining commands stay queued. remove(0) keeps the original
        // sending order. Passing null drains nothing.
        while (this.navigator != null && !this.pending.isEmpty()) {
            this.navigator.apply(this.pending.remove(0));
        }
    }

    public final void removeNavigator() {
        this.navigator = null;
    }

    public final void execute(Object command) {
        if (this.navigator != null) {
            this.navigator.apply(command);
        } else {
            this.pending.add(command);
        }
    }
}
