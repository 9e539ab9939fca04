package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections list helpers under an invented name. */
public final class ByteListUtils {
    private ByteListUtils() {
    }

    public static Object getOrNull(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    public static Object lastOrNull(List list) { return CollectionsKt.lastOrNull(list); }
}
