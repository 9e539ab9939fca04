package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers of the Kotlin standard library, as the compiled code calls them. */
public final class ByteListUtils {
    private ByteListUtils() {
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** The sum of the numbers (the compiled `sum()`). */
    public static int size(Iterable<Integer> numbers) {
        return CollectionsKt.sumOfInt(numbers);
    }

    public static byte[] toByteArray(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList toByteList(Collection bytes) {
        return new ArrayList(bytes);
    }
}
