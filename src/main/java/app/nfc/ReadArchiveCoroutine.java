/*
 * Suspend lambda that reads one block from the current NfcV tag through the tag reader's active
 * session and parses it into a Measure. The value passed to readBlock is tagStatus multiplied by
 * tagFlags, fields that ReadSystemInfoCoroutine fills in, so that read is expected to run first. A
 * null response gives null; any exception is handed to CardErrors.reportError when a callback
 * exists, and null is returned.
 */
package app.nfc;

import app.common.Utils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadArchiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope set by create and used only as the log tag.
     */
    public Object receiver;
    public final TagReader service;
    public final Function2 $callback;

    public ReadArchiveCoroutine(TagReader tagReader, Function2 errorCallback, Continuation continuation) {
        super(2, continuation);
        this.service = tagReader;
        this.$callback = errorCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadArchiveCoroutine readArchiveCoroutine = new ReadArchiveCoroutine(this.service, this.$callback, continuation);
        readArchiveCoroutine.receiver = obj;
        return readArchiveCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReadArchiveCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2 errorCallback = this.$callback;
        TagReader tagReader = this.service;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        try {
            // Example: tagFlags 4 and tagStatus 8 give 32; if both were reset to 0 the product is
            // 0.
            byte[] bArr = tagReader.activeSession.readBlock(TagReader.getNfcVTag(tagReader), tagReader.tagIds, tagReader.tagStatus * tagReader.tagFlags, new ErrorCallback(errorCallback, 0));
            if (bArr == null) {
                return null;
            }
            Utils.logDebug(coroutineScope, "raw readFromArchive() = " + Utils.toHexString(bArr));
            Companions measureParser = Measure.PARSER;
            return Measure.copy$default(Companions.parseBinary(bArr), null, null, null, 4095);
        } catch (Exception e) {
            if (errorCallback != null) {
                CardErrors.reportError(e, errorCallback);
            }
            return null;
        }
    }
}
