/*
 * Stateless singleton ConnectionType whose equality checks only the type, so all instances are
 * equal and return one fixed hash code.
 */
package app.nfc;

public final class OtgOnMode extends ConnectionType {
    public static final OtgOnMode INSTANCE = new OtgOnMode();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OtgOnMode) && true;
    }

    @Override
    public final int hashCode() {
        return -1835546667;
    }

    @Override
    public final String toString() {
        return "OTGOnNFCXModeWork";
    }
}
