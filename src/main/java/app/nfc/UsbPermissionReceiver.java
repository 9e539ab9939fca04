/*
 * Broadcast receiver that turns a USB permission result into an OtgPermissionMode event on the
 * producer scope. It reads the device and permission extras while holding the TagReader's monitor,
 * then sends the event after releasing it.
 */
package app.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Parcelable;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.channels.ProducerScope;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final TagReader service;
    public final ProducerScope callback;

    public UsbPermissionReceiver(TagReader tagReader, ProducerScope producerScope) {
        this.service = tagReader;
        this.callback = producerScope;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // Other actions, and a null intent, are ignored.
        if ("landevan.models.USB_PERMISSION".equals(action)) {
            OtgPermissionMode otgPermissionMode;
            synchronized (this.service) {
                Parcelable parcelable;
                // From API 33 the typed getParcelableExtra is used; older versions use the untyped
                // call and keep the result only if it is a UsbDevice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = intent.getParcelableExtra("device", UsbDevice.class);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("device");
                    parcelable = parcelableExtra instanceof UsbDevice ? parcelableExtra : null;
                }
                UsbDevice usbDevice = (UsbDevice) parcelable;
                // A missing permission extra counts as denied.
                boolean booleanExtra = intent.getBooleanExtra("permission", false);
                if (booleanExtra) {
                    // Permission granted without a device still reports false.
                    otgPermissionMode = usbDevice != null ? new OtgPermissionMode(true) : new OtgPermissionMode(false);
                } else {
                    if (booleanExtra) {
                        throw new NoWhenBranchMatchedException();
                    }
                    otgPermissionMode = new OtgPermissionMode(false);
                }
            }
            // sendEvent runs outside the synchronized block, so the lock is not held while
            // delivering.
            NfcAliasesKt.sendEvent(this.callback, otgPermissionMode);
        }
    }
}
