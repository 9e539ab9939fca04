/*
 * Passes the screen number to the base, and build returns the base's s() result.
 */
package app.events;

/** The navigation command builder (the share action and, as app.tracking.EventBuilder, the main screen). */
public class EventBuilder extends m5.u_2 {
    public EventBuilder(int screen) {
        super(screen);
    }

    public final m5.u_2 build() {
        return s();
    }
}
