/*
 * Turns epoch milliseconds into text using a pattern the caller gives, in the default locale and
 * time zone; formatDate is the same call under a second name.
 */
package landevan.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting for the main screen and the measure cards. */
public final class NFCHelperKt {
    private NFCHelperKt() {
    }

    /** Formats epoch milliseconds with the pattern; a missing time gives "-". */
    public static String formatTimestamp(Long timestamp, String pattern) {
        if (timestamp == null) {
            return "-";
        }
        // A new formatter is made per call because SimpleDateFormat keeps mutable state and is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatDate(Long date, String pattern) {
        return formatTimestamp(date, pattern);
    }
}
