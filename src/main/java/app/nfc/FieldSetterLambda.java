/*
 * Callback that turns a byte response into text and stores it on the UsbCrfReader: kind 0 sets
 * lastStatusText, kind 1 lastSendText, any other kind lastReceiveText. The first two bytes are
 * dropped before Utils.decodeString, and a null response sets the chosen field to null.
 */
package app.nfc;

import app.common.Utils;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldSetterLambda extends Lambda implements Function1 {
    public final int $kind;
    public final UsbCrfReader this$0;

    public FieldSetterLambda(UsbCrfReader usbCrfReader, int i) {
        super(1);
        this.$kind = i;
        this.this$0 = usbCrfReader;
    }

    public final void invoke(byte[] bArr) {
        int i = this.$kind;
        UsbCrfReader usbCrfReader = this.this$0;
        String str = null;
        switch (i) {
            case 0:
                usbCrfReader.lastStatusText = bArr != null ? Utils.decodeString(ArraysKt.drop(bArr, 2), false) : str;
                return;
            case 1:
                // Only this branch passes true to Utils.decodeString.
                usbCrfReader.lastSendText = bArr != null ? Utils.decodeString(ArraysKt.drop(bArr, 2), true) : str;
                return;
            default:
                usbCrfReader.lastReceiveText = bArr != null ? Utils.decodeString(ArraysKt.drop(bArr, 2), false) : str;
                return;
        }
    }

    /**
     * Object overload required by Function1: it casts the argument to a byte array, delegates to
     * the typed invoke and returns Unit; every branch does the same.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                invoke((byte[]) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((byte[]) obj);
                return Unit.INSTANCE;
            default:
                invoke((byte[]) obj);
                return Unit.INSTANCE;
        }
    }
}
