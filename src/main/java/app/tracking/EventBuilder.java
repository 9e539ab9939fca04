/*
 * Gives app.events.EventBuilder a name in this package, passing the screen number straight
 * through.
 */
package app.tracking;

/** The navigation command builder (app.events.EventBuilder) as the main screen's actions name it. */
public final class EventBuilder extends app.events.EventBuilder {
    public EventBuilder(int screen) {
        super(screen);
    }
}
