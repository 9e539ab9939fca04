/*
 * A marker state of the e_2 type kept as one shared INSTANCE; any two instances are equal and hash
 * alike.
 */
package app.nfc;

import f4.e_2;

public final class UpdateListState extends e_2 {
    public static final UpdateListState INSTANCE = new UpdateListState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateListState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1062143858;
    }

    public final String toString() {
        return "UpdateList";
    }
}
