package app.events;

/** The navigation command builder as the share action names it. */
public final class EventBuilder extends m5.u_2 {
    public EventBuilder(int screen) {
        super(screen);
    }

    public final m5.u_2 build() {
        return s();
    }
}
