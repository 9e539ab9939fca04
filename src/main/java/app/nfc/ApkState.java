/*
 * A marker state of the e_2 type that stands for the APK; INSTANCE and FILE hold the same object.
 */
package app.nfc;

import f4.e_2;

public final class ApkState extends e_2 {
    public static final ApkState INSTANCE = new ApkState();
    /** The update of the APK file itself (UpdateCheckLoader's name). */
    public static final ApkState FILE = INSTANCE;

    /**
     * Any ApkState equals any other, so even separately created copies match and share the fixed
     * hash below.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApkState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1042361839;
    }

    public final String toString() {
        return "APK";
    }
}
