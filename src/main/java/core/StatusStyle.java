/*
 * A plain holder of three untyped values fixed at construction; callers must cast each value to
 * the type they expect.
 */
package core;

/**
 * Background colour, text and text colour of the main screen's status strip.
 */
public final class StatusStyle {
    public final Object first;
    public final Object second;
    public final Object third;

    public StatusStyle(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
