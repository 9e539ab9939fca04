/*
 * A single shared instance; the private constructor keeps it the only one.
 */
package app.events;

/** The update dialog's cancel: the update view model stops its download. */
public final class CancelEvent {
    public static final CancelEvent INSTANCE = new CancelEvent();

    private CancelEvent() {
    }
}
