/*
 * Suspend lambda that sends a request with command byte 43 through the active session and, from
 * the response, sets the tag reader's tagFlags and tagStatus, which ReadArchiveCoroutine later
 * multiplies. It returns true once the response has been walked through, and false for a null
 * response or any exception. The fields live on the shared TagReader, so a failure after the reset
 * leaves both at 0.
 */
package app.nfc;

import app.commands.CommandOptions;
import app.common.Utils;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadSystemInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final TagReader service;

    public ReadSystemInfoCoroutine(TagReader tagReader, Continuation continuation) {
        super(2, continuation);
        this.service = tagReader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadSystemInfoCoroutine readSystemInfoCoroutine = new ReadSystemInfoCoroutine(this.service, continuation);
        readSystemInfoCoroutine.receiver = obj;
        return readSystemInfoCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReadSystemInfoCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TagReader tagReader = this.service;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        boolean success = false;
        try {
            byte[] bArr = tagReader.activeSession.encryptPayload(TagReader.getNfcVTag(tagReader), tagReader.activeSession.buildRequest(tagReader.tagIds, (byte) 43, false), CommandOptions.DEFAULT);
            if (bArr == null) {
                return Boolean.FALSE;
            }
            // Both fields are cleared before parsing so a short or failing response, once one
            // arrives, leaves 0 rather than values from an earlier read.
            tagReader.tagStatus = 0;
            tagReader.tagFlags = 0;
            List list3 = ArraysKt.toMutableList(bArr);
            Utils.logDebug(coroutineScope, "raw readSystemInformation() = " + Utils.formatList(list3));
            Collection listOf = CollectionsKt.listOf(new Integer[]{11, 15});
            Byte first = (Byte) CollectionsKt.removeFirstOrNull(list3);
            Integer firstValue;
            if (first != null) {
                firstValue = Integer.valueOf(first.byteValue());
            } else {
                firstValue = null;
            }
            listOf.contains(firstValue);
            // list4.get(5) below throws when fewer than six bytes follow the first, which lands in
            // the catch and returns false.
            List list4 = CollectionsKt.take(list3, 8);
            Byte orNull = (Byte) CollectionsKt.getOrNull(list4, 6);
            if (orNull != null && orNull.byteValue() == 2) {
            }
            ((Number) list4.get(5)).byteValue();
            // Bytes 1 to 8 of the response are dropped and the next two are read past; byte 11
            // then sets tagFlags and byte 12 tagStatus.
            for (int i = 0; i < 8; i++) {
                CollectionsKt.removeFirstOrNull(list3);
            }
            Byte removeFirstOrNull = (Byte) CollectionsKt.removeFirstOrNull(list3);
            Byte removeFirstOrNull2 = (Byte) CollectionsKt.removeFirstOrNull(list3);
            Byte removeFirstOrNull3 = (Byte) CollectionsKt.removeFirstOrNull(list3);
            // Each value is the signed byte plus one, or 0 if the response ended: bytes 03 and 07
            // give tagFlags 4 and tagStatus 8, and FF gives 0.
            tagReader.tagFlags = removeFirstOrNull3 != null ? removeFirstOrNull3.byteValue() + 1 : 0;
            Byte removeFirstOrNull4 = (Byte) CollectionsKt.removeFirstOrNull(list3);
            tagReader.tagStatus = removeFirstOrNull4 != null ? removeFirstOrNull4.byteValue() + 1 : 0;
            Byte removeFirstOrNull5 = (Byte) CollectionsKt.removeFirstOrNull(list3);
            success = true;
        } catch (Exception unused) {
        }
        return Boolean.valueOf(success);
    }
}
