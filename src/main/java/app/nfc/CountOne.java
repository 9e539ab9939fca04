/*
 * A CountedPreference whose count is always 1, shared through INSTANCE.
 */
package app.nfc;

public final class CountOne extends CountedPreference {
    public static final CountOne INSTANCE = new CountOne();

    public CountOne() {
        super(1L);
    }
}
