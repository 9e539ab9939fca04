package app.nfc;

/**
 * The callback type of the NfcVCommands methods: (code, text) of an error. ErrorCallback is the
 * implementation the coroutines build.
 */
public interface ActionRequestCallback extends n4.p {
}
