/*
 * A CountedPreference whose count is always 2, shared through INSTANCE.
 */
package app.nfc;

public final class CountTwo extends CountedPreference {
    public static final CountTwo INSTANCE = new CountTwo();

    public CountTwo() {
        super(2L);
    }
}
