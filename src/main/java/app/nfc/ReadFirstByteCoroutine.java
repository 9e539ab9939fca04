/*
 * Suspend lambda that reads the tag through the active session, reports the response's first byte
 * and its description to the callback, and parses the remaining bytes as text into a Measure. Any
 * exception, including the one raised for an empty response, goes to CardErrors.reportError and
 * yields null.
 */
package app.nfc;

import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadFirstByteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagReader service;
    public final Function2 $callback;

    public ReadFirstByteCoroutine(TagReader tagReader, Function2 errorCallback, Continuation continuation) {
        super(2, continuation);
        this.service = tagReader;
        this.$callback = errorCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadFirstByteCoroutine(this.service, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReadFirstByteCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TagReader tagReader = this.service;
        // This callback is invoked without a null check, so it must be non-null.
        Function2 function2 = this.$callback;
        ResultKt.throwOnFailure(obj);
        Measure measure = null;
        try {
            byte[] bArr = tagReader.activeSession.readTag(TagReader.getNfcVTag(tagReader), tagReader.tagIds, new ErrorCallback(function2, 2));
            if (bArr == null) {
                return null;
            }
            // An empty response throws here so it is handled by the catch below like any other
            // failure.
            if (bArr.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            // The first byte is a status code reported to the callback.
            byte first = bArr[0];
            // The byte is signed when boxed, so a first byte of 0xFF is reported as -1.
            function2.invoke(Integer.valueOf(first), CardErrors.describeCode(first));
            Companions measureParser = Measure.PARSER;
            Measure parseText = Companions.parseText(CollectionsKt.toByteArray(ArraysKt.drop(bArr, 1)));
            // If parseText returns null the result is null.
            return parseText != null ? Measure.copy$default(parseText, null, null, null, 4095) : measure;
        } catch (Exception e) {
            CardErrors.reportError(e, function2);
            return null;
        }
    }
}
