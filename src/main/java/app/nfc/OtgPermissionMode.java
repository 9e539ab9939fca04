/*
 * ConnectionType that carries one boolean, set to true by UsbPermissionReceiver only when
 * permission was granted for a device; two instances are equal when their values match.
 */
package app.nfc;

public final class OtgPermissionMode extends ConnectionType {
    public final boolean value;

    public OtgPermissionMode(boolean z) {
        this.value = z;
    }

    @Override
    public final String toString() {
        return "OTGPermissionNFCXModeWork(value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OtgPermissionMode) && this.value == ((OtgPermissionMode) obj).value);
    }
}
