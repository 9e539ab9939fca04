/*
 * Upper-case hex formatting and debug logs tagged by the caller's class.
 */
package app.common;

import android.util.Log;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The app's log and hex helpers, which the compiled coroutines and lambdas call. */
public final class Utils {
    private Utils() {
    }

    public static void logDebug(Object receiver, String message) {
        // A null receiver logs under the tag "null".
        Log.d(receiver == null ? "null" : receiver.getClass().getSimpleName(), message);
    }

    public static String toHexString(byte[] bytes) {
        return formatList(ArraysKt.asList(bytes));
    }

    public static String formatList(List list) {
        StringBuilder sb = new StringBuilder();
        for (Object b : list) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Each element must be a Number; it is cut to a byte, so 255 and -1 both print FF and
            // 256 prints 00.
            sb.append(String.format("%02X", ((Number) b).byteValue()));
        }
        return sb.toString();
    }

    public static String decodeString(List bytes, boolean separated) {
        String hex = formatList(bytes);
        // The unseparated form drops the spaces: bytes 0x0A and 0xFF give "0AFF" instead of "0A
        // FF".
        return separated ? hex : hex.replace(" ", "");
    }
}
