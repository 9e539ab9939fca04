/*
 * Function1 callback whose behaviour is picked by $kind and whose only effect is to append to the
 * list given at construction, which the creator reads afterwards. With kind 0 it strips a
 * byte-array response down to its payload and appends those bytes; any other kind appends the
 * string it receives.
 */
package app.nfc;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArchiveListLambda extends Lambda implements Function1 {
    public final int $kind;
    public final List $output;

    public ArchiveListLambda(int i, ArrayList arrayList) {
        super(1);
        this.$kind = i;
        this.$output = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$kind;
        List list2 = this.$output;
        switch (i) {
            case 0:
                byte[] bArr = (byte[]) obj;
                if (bArr != null) {
                    // Example: [a, b, 1, x, y, 0, p, q] loses a and b here; the flag 1 removes x
                    // and y, the flag 0 removes nothing, and p and q are appended.
                    List list = CollectionsKt.toMutableList(ArraysKt.drop(bArr, 2));
                    // A non-zero flag byte is followed by two bytes that are skipped.
                    Byte b = (Byte) CollectionsKt.removeFirstOrNull(list);
                    if ((b != null ? b.byteValue() : (byte) 0) != 0) {
                        for (int i2 = 0; i2 < 2; i2++) {
                            CollectionsKt.removeFirstOrNull(list);
                        }
                    }
                    // A missing flag byte counts as zero, so a short array simply appends whatever
                    // is left.
                    Byte b2 = (Byte) CollectionsKt.removeFirstOrNull(list);
                    if ((b2 != null ? b2.byteValue() : (byte) 0) != 0) {
                        for (int i3 = 0; i3 < 2; i3++) {
                            CollectionsKt.removeFirstOrNull(list);
                        }
                    }
                    list2.addAll(CollectionsKt.toList(list));
                }
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                list2.add(str);
                return unit;
        }
    }
}
