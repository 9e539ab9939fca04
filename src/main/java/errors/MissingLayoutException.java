/*
 * IllegalStateException subclass with one fixed message, catchable as either type.
 */
package errors;

/** Thrown when the adapter has no layout for a view type. */
public final class MissingLayoutException extends IllegalStateException {
    public MissingLayoutException(int unused) {
        super("No layout for this view type");
    }
}
