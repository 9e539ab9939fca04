package app.nfc

/** The view model's manager, as the coroutines name it. */
typealias TagController = TagReader

/** The receiver of NFC adapter and USB attach/detach broadcasts. */
typealias UsbReceiver = app.util.UsbStateReceiver

/** A reader command with its priority (count). */
typealias NfcCommand = CountedPreference

/** The callback of a session method, built from an (code, text) error callback. */
fun ActionRequestCallback(callback: Function2<*, *, *>?, kind: Int): ActionRequestCallback = ErrorCallback(callback, kind)

/** ProducerScope.trySend for the Java receivers (its result class hides it from Java). */
@Suppress("UNCHECKED_CAST")
fun sendEvent(scope: kotlinx.coroutines.channels.ProducerScope<*>, value: Any?) {
    (scope as kotlinx.coroutines.channels.ProducerScope<Any?>).trySend(value)
}
