package app.nfc;

/**
 * The connection state: NfcOnWork (NFC on, = NfcConnection), OtgOnMode (USB reader, =
 * UsbConnection), EmptyNFCXModeWork (none, = NoConnection), NfcOffWork, OtgOffMode and
 * OtgPermissionMode (the USB permission result).
 */
public abstract class ConnectionType {
}
