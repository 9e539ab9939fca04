package app.nfc;

import kotlin.jvm.functions.Function2;

/**
 * The callback type of the NfcVCommands methods: (code, text) of an error. ErrorCallback is the
 * implementation the coroutines build.
 */
public interface ActionRequestCallback extends Function2<Object, Object, Object> {
}
