/*
 * Holds a shared callback that accepts any two arguments, nulls included, and returns Unit.
 */
package app.commands;

import kotlin.jvm.functions.Function2;

/** Callback options of a raw request: DEFAULT ignores the error report. */
public final class CommandOptions {
    public static final Function2<Object, Object, Object> DEFAULT = (code, text) -> kotlin.Unit.INSTANCE;

    private CommandOptions() {
    }
}
