package app.nfc;

public final class SuspendContinuation extends h4.c_2 {
    public TagReader device;
    public UsbCrfReader state;
    public int resumeState;
    public Object result;
    public final TagReader owner;

    public SuspendContinuation(TagReader tagReader, f4.d_2 completion) {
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
}
