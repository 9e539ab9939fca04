/*
 * Stateless singleton ConnectionType; equality depends only on the type, so every instance is
 * equal and shares the same constant hash code.
 */
package app.nfc;

public final class OtgOffMode extends ConnectionType {
    public static final OtgOffMode INSTANCE = new OtgOffMode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OtgOffMode) && true;
    }

    @Override
    public final int hashCode() {
        return -672967077;
    }

    @Override
    public final String toString() {
        return "OTGOffNFCXModeWork";
    }
}
