/*
 * Suspend lambda that reads blocks from the current NfcV tag and turns them, together with the tag
 * id bytes, into a DeviceInfo through AppSettings.parseLocation. The raw response is logged in hex
 * against the coroutine scope. Every failure path returns null, and the callback is used only
 * inside the ErrorCallback handed to readBlocks.
 */
package app.nfc;

import android.nfc.tech.NfcV;
import app.common.Utils;
import app.config.AppSettings;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final TagReader service;
    public final Function2 $callback;

    public ReadLocationCoroutine(TagReader tagReader, Function2 errorCallback, Continuation continuation) {
        super(2, continuation);
        this.service = tagReader;
        this.$callback = errorCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadLocationCoroutine readLocationCoroutine = new ReadLocationCoroutine(this.service, this.$callback, continuation);
        readLocationCoroutine.receiver = obj;
        return readLocationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReadLocationCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TagReader tagReader = this.service;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        NfcVCommands nfcVCommands;
        NfcV nfcVTag;
        // Getting the session and the tag is guarded separately: a failure here returns null
        // before any command is sent or callback is built.
        try {
            nfcVCommands = tagReader.activeSession;
            nfcVTag = TagReader.getNfcVTag(tagReader);
        } catch (Exception e) {
            return null;
        }
        // The same tag id list is sent with the command and later converted to bytes for parsing
        // the response.
        ArrayList<Byte> arrayList = tagReader.tagIds;
        try {
            byte[] bArr = nfcVCommands.readBlocks(nfcVTag, arrayList, new ErrorCallback(this.$callback, 1));
            // No response means nothing is logged or parsed.
            if (bArr == null) {
                return null;
            }
            Utils.logDebug(coroutineScope, "raw readLocation() = " + Utils.toHexString(bArr));
            return DeviceInfo.copy$default(AppSettings.parseLocation(CollectionsKt.toByteArray(arrayList), bArr), null, 31);
        } catch (Exception e2) {
            return null;
        }
    }
}
