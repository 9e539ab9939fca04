/*
 * Produces a flow of connection events by registering broadcast receivers while the flow is
 * collected. ReceiverRegistrationJob is a hand-built coroutine body for callbackFlow. Its create
 * binds it to the ProducerScope. Its invokeSuspend registers one receiver for NFC adapter state
 * and USB attach/detach, plus a not-exported receiver for the USB permission action, gives both
 * the scope, then suspends in awaitClose. When the channel closes, ReceiverUnregisterCallback runs
 * with both receivers and the job is resumed a second time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.nfc

import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.nfc.NfcAdapter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.jvm.internal.SuspendLambda

private class ReceiverRegistrationJob(private val controller: TagController, suspendCancellable : Continuation<*>? ) : SuspendLambda(2,suspendCancellable as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var eventScope: Any? = null
    var resumed = false

    /**
     * Called for each start; the new job keeps the ProducerScope in eventScope and takes the
     * caller's continuation as its completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = ReceiverRegistrationJob(controller,completion)
        i.eventScope = value
        return i
    }

    override fun invoke(value1: Any?, value2: Any?): Any? {
        return (create(value1, value2 as Continuation<Unit>) as ReceiverRegistrationJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Resumed after awaitClose: the receivers are already unregistered.
        if (resumed) return value.getOrThrow()
        // Set before registering, so the second call, made after awaitClose returns, skips
        // registration.
        resumed = true
        val event = eventScope as ProducerScope<*>
        //Hier haengen wir uns in die Sticky Event von NFC ein.
        //Wir reagieren auf Zustandsänderungen des NFC Adapters und auf USB Geräte.

        val filter = IntentFilter()
        filter.addAction(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)

        // UsbReceiver also gets the scope, so its events reach the same flow.
        val statusReceiver = UsbReceiver(1,event)
        val permissionReceiver = UsbPermissionReceiver(controller,event)

        controller.context.registerReceiver(statusReceiver, filter)
        ContextCompat.registerReceiver(
            controller.context,
            permissionReceiver,
            IntentFilter("landevan.models.USB_PERMISSION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        logMessage(event,"registerReceiver stateNfcOtg")

        val unregisterCallback = ReceiverUnregisterCallback(event,controller, statusReceiver,permissionReceiver)

        // Returns the suspended marker while the channel is open; when awaitClose later completes,
        // this job is resumed through invokeSuspend.
        return awaitClose(event,unregisterCallback,this)

    }

}


/** The flow of connection events whose producer is ReceiverRegistrationJob. */
fun TagReader.stateNfcOtg(): Flow<ConnectionType> =
    callbackFlow(ReceiverRegistrationJob(this, null) as suspend ProducerScope<ConnectionType>.() -> Unit)

/** awaitClose called with the job as its continuation. */
fun awaitClose(scope: ProducerScope<*>, block: Function0<*>, continuation: Continuation<*>): Any? =
    suspend { scope.awaitClose { block.invoke() } }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
