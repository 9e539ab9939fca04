package app.nfc

/** The view model's manager, as the coroutines name it. */
typealias TagController = TagReader

/** The receiver of NFC adapter and USB attach/detach broadcasts. */
typealias UsbReceiver = app.util.UsbStateReceiver

/** A reader command with its priority (count). */
typealias NfcCommand = CountedPreference

/** The callback of a session method, built from an (code, text) error callback. */
fun ActionRequestCallback(callback: n4.p?, kind: Int): ActionRequestCallback = ErrorCallback(callback, kind)
