package app.nfc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public TagReader device;
    public UsbCrfReader state;
    public int resumeState;
    public Object result;
    public final TagReader owner;

    public SuspendContinuation(TagReader tagReader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = tagReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits of resumeState; only the sign bit is added before re-entering
        // scanReaderAndTags.
        this.resumeState = Integer.MIN_VALUE | this.resumeState;
        return this.owner.scanReaderAndTags(this);
    }

    /** Opens and closes the reader's connection, so that no earlier bytes are read as an answer. */
    public static void purge(UsbCrfReader port) {
        port.closeConnection(port.openConnection());
    }
}
