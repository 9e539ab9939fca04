/*
 * A stateless ConnectionType kept as one shared INSTANCE; every instance equals every other and
 * returns the same fixed hash and name.
 */
package app.nfc;

public final class EmptyNFCXModeWork extends ConnectionType {
    public static final EmptyNFCXModeWork INSTANCE = new EmptyNFCXModeWork();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyNFCXModeWork)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1140377983;
    }

    public final String toString() {
        return "EmptyNFCXModeWork";
    }
}
