package app.nfc;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fits a command to a fixed length, truncating or zero-padding it, then sends it with verifyBlock.
 * Returns the verify result, or null on failure or a null reply.
 */
public final class PaddedWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] $cmd;
    public final TagReader service;
    public final Function2 $callback;

    public PaddedWriteCoroutine(TagReader tagReader, Continuation continuation, Function2 errorCallback, byte[] bArr) {
        super(2, continuation);
        this.$cmd = bArr;
        this.service = tagReader;
        this.$callback = errorCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaddedWriteCoroutine(this.service, continuation, this.$callback, this.$cmd);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PaddedWriteCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TagReader tagReader = this.service;
        Function2 errorCallback = this.$callback;
        ResultKt.throwOnFailure(obj);
        try {
            // Keep the bytes that fit in the first block and pad with zeros up to its size.
            ArrayList arrayList2 = new ArrayList();
            byte[] bArr2 = this.$cmd;
            ArrayList arrayList3 = new ArrayList();
            int i = 0;
            for (byte b : bArr2) {
                int i2 = i + 1;
                // The limit is the sum of the first entry taken from
                // CardErrors.blockSizes. It is evaluated for each byte and again in the padding
                // loop. With a limit of 4, a 6-byte command keeps its first 4 bytes.
                if (i < CollectionsKt.sumOfInt(CollectionsKt.take(CardErrors.blockSizes, 1))) {
                    arrayList3.add(Byte.valueOf(b));
                }
                i = i2;
            }
            arrayList2.addAll(arrayList3);
            // With a limit of 4, the 2-byte command [a, b] becomes [a, b, 0, 0]. Bytes past the
            // limit are never sent.
            while (arrayList2.size() < CollectionsKt.sumOfInt(CollectionsKt.take(CardErrors.blockSizes, 1))) {
                arrayList2.add(Byte.valueOf((byte) 0));
            }
            Boolean bool = tagReader.activeSession.verifyBlock(TagReader.getNfcVTag(tagReader), tagReader.tagIds, CollectionsKt.toByteArray(arrayList2), new ErrorCallback(errorCallback, 4));
            if (bool != null) {
                return Boolean.valueOf(bool.booleanValue());
            }
            return null;
        } catch (Exception e) {
            CardErrors.reportError(e, errorCallback);
            return null;
        }
    }
}
