/*
 * Cleanup lambda run when the producer closes, as its log line says for awaitClose: it unregisters
 * the USB state and permission receivers from the tag reader's context.
 */
package app.nfc;

import app.common.Utils;
import app.util.UsbStateReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.ProducerScope;

public final class ReceiverUnregisterCallback extends Lambda implements Function0 {
    public final ProducerScope scope;
    public final TagReader service;
    public final UsbStateReceiver $usbReceiver;
    public final UsbPermissionReceiver permissionReceiver;

    public ReceiverUnregisterCallback(ProducerScope producerScope, TagReader tagReader, UsbStateReceiver usbStateReceiver, UsbPermissionReceiver usbPermissionReceiver) {
        super(0);
        this.scope = producerScope;
        this.service = tagReader;
        this.$usbReceiver = usbStateReceiver;
        this.permissionReceiver = usbPermissionReceiver;
    }

    @Override
    public final Object invoke() {
        Utils.logDebug(this.scope, "awaitClose unregisterReceiver stateNfcOtg");
        TagReader tagReader = this.service;
        // Both receivers must still be registered on this context; Android throws
        // IllegalArgumentException for an unregistered receiver, which would skip the second call.
        tagReader.context.unregisterReceiver(this.$usbReceiver);
        tagReader.context.unregisterReceiver(this.permissionReceiver);
        return Unit.INSTANCE;
    }
}
