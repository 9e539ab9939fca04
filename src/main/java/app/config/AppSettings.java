/*
 * Reads the location text from a tag's raw bytes.
 */
package app.config;

import app.nfc.DeviceInfo;

import java.nio.charset.StandardCharsets;

/** Parses the tag's location area. */
public final class AppSettings {
    private AppSettings() {
    }

    /**
     * The location area holds the UTF-8 text, zero-padded to its 128 bytes: the text ends at the
     * first zero byte. Only the location of the returned DeviceInfo is set.
     */
    public static DeviceInfo parseLocation(byte[] tagUid, byte[] data) {
        int end = 0;
        // Stops at the first zero byte or at the array's end: with data {x, y, 0, ...} and x, y
        // nonzero, end is 2 and only those two bytes are decoded; an array with no zero is decoded
        // whole, and an empty one gives "".
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new DeviceInfo(null, new String(data, 0, end, StandardCharsets.UTF_8), null, null, null);
    }
}
