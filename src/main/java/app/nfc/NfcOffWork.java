/*
 * A singleton ConnectionType marker. Any two NfcOffWork objects are equal, and the hash and text
 * are constants.
 */
package app.nfc;

public final class NfcOffWork extends ConnectionType {
    public static final NfcOffWork INSTANCE = new NfcOffWork();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NfcOffWork)) {
            return false;
        }
        // There are no fields to compare, so the type test alone decides equality.
        NfcOffWork nfcOffWork = (NfcOffWork) obj;
        return true;
    }

    public int hashCode() {
        return 599775410;
    }

    public String toString() {
        return "NFCOffNFCXModeWork";
    }
}
