/*
 * Turns NFC adapter and USB attach or detach broadcasts into events sent into the ProducerScope
 * given at construction, so the receiver's callbacks become items of that scope's channel. Only
 * the intent's action and, for NFC, its state extra decide which event is sent.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.nfc.NfcAdapter;

import app.nfc.NfcOffWork;
import app.nfc.NfcOnWork;
import app.nfc.OtgOffMode;
import app.nfc.OtgOnMode;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Sends NfcOnWork / NfcOffWork when the NFC adapter is switched on or off, and OtgOnMode /
 * OtgOffMode when a USB device is attached or detached.
 */
public final class UsbStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final ProducerScope scope;

    public UsbStateReceiver(int kind, ProducerScope scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which matches none of the branches, so nothing is
        // sent.
        String action = intent != null ? intent.getAction() : null;
        if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(action)) {
            // A missing extra reads as STATE_OFF and sends NfcOffWork. The in-between values
            // STATE_TURNING_ON and STATE_TURNING_OFF match neither test and send nothing.
            int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
            if (state == NfcAdapter.STATE_ON) {
                app.nfc.NfcAliasesKt.sendEvent(scope, NfcOnWork.INSTANCE);
            } else if (state == NfcAdapter.STATE_OFF) {
                app.nfc.NfcAliasesKt.sendEvent(scope, NfcOffWork.INSTANCE);
            }
        } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            // Attach and detach each send their event for any device, without looking at which
            // device the intent names.
            app.nfc.NfcAliasesKt.sendEvent(scope, OtgOnMode.INSTANCE);
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            app.nfc.NfcAliasesKt.sendEvent(scope, OtgOffMode.INSTANCE);
        }
    }
}
