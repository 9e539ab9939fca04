/*
 * A marker state of the e_2 type kept as one shared INSTANCE; any two instances compare equal and
 * share one fixed hash.
 */
package app.nfc;

import f4.e_2;

public final class UpdateAvailableState extends e_2 {
    public static final UpdateAvailableState INSTANCE = new UpdateAvailableState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAvailableState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -785491851;
    }

    public final String toString() {
        return "UpdateAvailable";
    }
}
