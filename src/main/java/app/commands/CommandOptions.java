package app.commands;

/** Callback options of a raw request: DEFAULT ignores the error report. */
public final class CommandOptions {
    public static final n4.p DEFAULT = (code, text) -> kotlin.Unit.INSTANCE;

    private CommandOptions() {
    }
}
