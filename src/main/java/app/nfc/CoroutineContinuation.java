/*
 * Continuation object for UsbCrfReader.setRfMode: on resumption it stores the result in L$1, sets
 * the top bit of label to mark the call as a resume, and calls setRfMode again with itself.
 */
package app.nfc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public UsbCrfReader L$0;
    public Object L$1;
    public int label;
    public final UsbCrfReader this$0;

    public CoroutineContinuation(UsbCrfReader usbCrfReader, Continuation continuation) {
        super(continuation);
        this.this$0 = usbCrfReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setRfMode(this);
    }
}
