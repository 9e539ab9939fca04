/*
 * Declares one entry point that takes a command of any type.
 */
package app.event;

/** Receives navigation commands; the navigator is the one implementation. */
public interface EventTracker {
    void track(Object command);
}
