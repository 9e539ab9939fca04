/*
 * Test stand-in for the phone's NfcV technology (Robolectric has no NfcV shadow): every NfcV of a
 * tag reaches the MeasuringDevice set in {@link #device}, so the app's own NfcV calls
 * (connect, transceive, close) are answered from the tag memory.
 */
package app.device;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.NfcV;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NfcV.class)
public class ShadowNfcV {
    /** The device whose tag is in the field. */
    public static volatile MeasuringDevice device;

    private boolean connected;

    @Implementation
    protected void __constructor__(Tag tag) {
    }

    @Implementation
    protected void connect() throws IOException {
        MeasuringDevice current = device;
        if (current == null || !current.present) {
            throw new TagLostException("Tag was lost.");
        }
        connected = true;
    }

    @Implementation
    protected boolean isConnected() {
        return connected;
    }

    @Implementation
    protected void close() {
        connected = false;
    }

    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        if (!connected) {
            throw new IllegalStateException("Call connect() first!");
        }
        MeasuringDevice current = device;
        if (current == null) {
            throw new TagLostException("Tag was lost.");
        }
        return current.transceive(data);
    }

    @Implementation
    protected int getMaxTransceiveLength() {
        return 253;
    }
}
