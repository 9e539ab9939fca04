/*
 * Test stand-in for the phone's NfcV technology (Robolectric has no NfcV shadow): every NfcV of a
 * tag reaches the MeasuringDevice set in {@link #device}, so the app's own NfcV calls
 * (connect and close through ShadowBasicTagTechnology, transceive here) are answered from the tag
 * memory.
 */
package app.device;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.NfcV;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NfcV.class)
public class ShadowNfcV extends ShadowBasicTagTechnology {
    /** The device whose tag is in the field. */
    public static volatile MeasuringDevice device;

    @Implementation
    protected void __constructor__(Tag tag) {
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
