/*
 * Joins two strings in order; a null argument appears as the text "null".
 */
package androidx.activity;

/** The minifier's string-concatenation outline: first + second. */
public final class h_2 {
    private h_2() {
    }

    public static String f(String first, String second) {
        return first + second;
    }
}
