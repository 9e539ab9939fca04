/*
 * A CountedPreference whose count is always 3, shared through INSTANCE.
 */
package app.nfc;

public final class CountThree extends CountedPreference {
    public static final CountThree INSTANCE = new CountThree();

    public CountThree() {
        super(3L);
    }
}
