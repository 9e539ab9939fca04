/*
 * A singleton ConnectionType marker. Any two NfcOnWork objects are equal, and the hash and text
 * are constants.
 */
package app.nfc;

public final class NfcOnWork extends ConnectionType {
    public static final NfcOnWork INSTANCE = new NfcOnWork();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NfcOnWork)) {
            return false;
        }
        // There are no fields to compare, so the type test alone decides equality.
        NfcOnWork nfcOnWork = (NfcOnWork) obj;
        return true;
    }

    public int hashCode() {
        return -2071585122;
    }

    public String toString() {
        return "NFCOnNFCXModeWork";
    }
}
