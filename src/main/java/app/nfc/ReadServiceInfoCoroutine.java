/*
 * Suspend lambda that reads all blocks from the tag, logs them, and slices the first 20 bytes into
 * four fixed-width fields that, with the hex tag id, become a DeviceInfo. The first three fields
 * are decoded as big-endian numbers and the fourth as UTF-8 text, giving a five-string list: tag
 * id, int, int, long, text. Any exception, or a response shorter than 20 bytes, yields null.
 */
package app.nfc;

import app.common.Utils;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class ReadServiceInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final TagReader service;
    public final Function2 $callback;

    public ReadServiceInfoCoroutine(TagReader tagReader, Function2 errorCallback, Continuation continuation) {
        super(2, continuation);
        this.service = tagReader;
        this.$callback = errorCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadServiceInfoCoroutine readServiceInfoCoroutine = new ReadServiceInfoCoroutine(this.service, this.$callback, continuation);
        readServiceInfoCoroutine.receiver = obj;
        return readServiceInfoCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReadServiceInfoCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TagReader tagReader = this.service;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        try {
            byte[] bArr = tagReader.activeSession.readAllBlocks(TagReader.getNfcVTag(tagReader), tagReader.tagIds, new ErrorCallback(this.$callback, 3));
            if (bArr == null) {
                return null;
            }
            Utils.logDebug(coroutineScope, "raw readServiceInformation() = " + Utils.toHexString(bArr));
            // 20 is the sum of the field widths 4 + 4 + 8 + 4, so every slice below is full
            // length; bytes past 20 are ignored.
            if (bArr.length < 20) {
                return null;
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(tagReader.formatTagIdHex());
            // Fields of 4, 4, 8 and 4 bytes: the first three are numbers, the last is text.
            int i = 0;
            // i2 is the running byte offset, so the fields start at 0, 4, 8 and 16; i counts
            // fields.
            int i2 = 0;
            for (Object obj3 : CollectionsKt.listOf(new Integer[]{4, 4, 8, 4})) {
                int i3 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                int intValue = ((Number) obj3).intValue();
                byte[] byteArray = CollectionsKt.toByteArray(CollectionsKt.take(ArraysKt.drop(bArr, i2), intValue));
                String str;
                if (new IntRange(0, 2).contains(i)) {
                    try {
                        Number number;
                        if (i != 2) {
                            // ByteBuffer reads big-endian by default, so bytes 00 00 01 02 become
                            // 258.
                            number = Integer.valueOf(ByteBuffer.wrap(byteArray).getInt());
                        } else {
                            // The third field is eight bytes wide and read as a long.
                            number = Long.valueOf(ByteBuffer.wrap(byteArray).getLong());
                        }
                        str = number.toString();
                    } catch (Exception unused2) {
                        // A decoding failure stores "0" for that field instead of aborting the
                        // whole read.
                        str = "0";
                    }
                } else {
                    str = new String(byteArray, Charsets.UTF_8);
                }
                arrayList2.add(str);
                i2 += intValue;
                i = i3;
            }
            Utils.logDebug(coroutineScope, "readServiceInformation() = " + arrayList2);
            List list = CollectionsKt.toList(arrayList2);
            // The list holds tag id, first int, second int, long and text at indices 0 to 4; the
            // first int is not passed to DeviceInfo, whose second argument is an empty string.
            DeviceInfo deviceInfo = new DeviceInfo((String) list.get(0), "", (String) list.get(2), (String) list.get(3), (String) list.get(4));
            Integer.parseInt((String) list.get(1));
            return DeviceInfo.copy$default(deviceInfo, null, 31);
        } catch (Exception unused) {
            return null;
        }
    }
}
