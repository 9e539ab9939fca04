package app.tracking;

/** The navigation command builder as the main screen's actions name it. */
public final class EventBuilder extends m5.u_2 {
    public EventBuilder(int screen) {
        super(screen);
    }

    public final m5.u_2 build() {
        return s();
    }
}
