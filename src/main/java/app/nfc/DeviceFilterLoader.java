/*
 * Builds one of two values for a TagReader when invoke() is called, and kind picks which. Kind 0
 * walks the otg_filter XML resource and collects a "vendorId&productId" string for each complete
 * usb-device entry, then passes that list to c4.o_2.L2. Any other kind returns the platform's
 * default NfcAdapter for the reader's context. Every failure, checked or not, leaves invoke()
 * unwrapped through sneakyThrow.
 */
package app.nfc;

import android.nfc.NfcAdapter;

import ch_s.ru.nfcxpro.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.xmlpull.v1.XmlPullParser;

public final class DeviceFilterLoader extends Lambda<Object> implements Function0<Object> {

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0 : {
                    // Collects "vendorId&productId" of every usb-device entry of the OTG filter
                    List<String> filter = new ArrayList<>();
                    XmlPullParser xml = adapter.context.getResources().getXml(R.xml.otg_filter);
                    int eventType = xml.getEventType();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        // Both tests are needed: the matching end tag has the same name, so the
                        // START_TAG check makes each entry count once. Text and document events
                        // have a null name and fail the first test.
                        if (Intrinsics.areEqual(xml.getName(), "usb-device") && xml.getEventType() == XmlPullParser.START_TAG) {
                            int vendorId = -1;
                            int productId = -1;
                            int attributeCount = xml.getAttributeCount();
                            for (int j = 0; j < attributeCount; j++) {
                                String attributeName = xml.getAttributeName(j);
                                String attributeValue = xml.getAttributeValue(j);
                                // Every attribute is parsed as a decimal int, not only the two
                                // ids. A non-numeric value throws NumberFormatException, which
                                // leaves invoke() through the catch below.
                                int value = Integer.parseInt(attributeValue);
                                if (Intrinsics.areEqual(attributeName, "vendor-id")) {
                                    vendorId = value;
                                } else if (Intrinsics.areEqual(attributeName, "product-id")) {
                                    productId = value;
                                }
                            }
                            // -1 marks an id that was not found, so an entry missing either id is
                            // skipped, and so is one that gives -1 explicitly. For example,
                            // vendor-id="1027" product-id="24577" becomes "1027&24577".
                            if (!(vendorId == -1 || productId == -1)) {
                                filter.add(vendorId + "&" + productId);
                            }
                        }
                        eventType = xml.next();
                    }
                    return c4.o_2.L2(filter);
                }
                default : return NfcAdapter.getDefaultAdapter(adapter.context);
            }
        } catch (Throwable thrown) {
            // The original exception type reaches the caller, so XmlPullParserException or
            // IOException can be caught by their own classes.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * super(0) gives the Lambda an arity of 0, matching Function0. The reader is kept for its
     * context, which both branches read.
     */
    public DeviceFilterLoader(TagReader tagReader, int n) {
        super(0);
        this.kind = n;
        this.adapter = tagReader;
    }

    public final int kind;
    public final TagReader adapter;
}
