/*
 * Earlier builder content stays: "a" plus "b" and "c" returns "abc", and the builder keeps it.
 */
package o;

/** The minifier's string-building outline: appends two strings and returns the text. */
public final class h_2 {
    private h_2() {
    }

    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
