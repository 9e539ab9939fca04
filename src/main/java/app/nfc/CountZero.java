/*
 * A CountedPreference whose count is always 0, shared through INSTANCE.
 */
package app.nfc;

public final class CountZero extends CountedPreference {
    public static final CountZero INSTANCE = new CountZero();

    public CountZero() {
        super(0L);
    }
}
