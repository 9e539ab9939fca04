/*
 * Static helpers that pass straight to Kotlin collection functions. Only D2 adds behaviour of its
 * own, turning a null prefix or postfix into an empty string.
 */
package c4;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt members under the minifier's merged name. */
public final class o_2 {
    private o_2() {
    }

    /**
     * Returns null when index is negative or not below the size; for example, index 3 of a
     * three-element list gives null.
     */
    public static Object A2(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** joinToString with the separator given, the rest left at Kotlin's defaults unless given. */
    public static String D2(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Limit -1 turns truncation off, so "..." never appears, and a null transform writes each
        // element with toString. For example, [1, 2] with separator ", " gives "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    public static Object F2(List list) { return CollectionsKt.lastOrNull(list); }

    public static int H2(Iterable numbers) { return CollectionsKt.sumOfInt(numbers); }

    /**
     * take throws IllegalArgumentException when count is negative; drop and dropLast below do the
     * same.
     */
    public static List I2(Iterable items, int count) { return CollectionsKt.take(items, count); }

    public static byte[] J2(Collection bytes) { return CollectionsKt.toByteArray(bytes); }

    public static List L2(Iterable items) { return CollectionsKt.toList(items); }

    public static List w2(Iterable items, int count) { return CollectionsKt.drop(items, count); }

    public static List x2(int count, List list) { return CollectionsKt.dropLast(list, count); }

    /**
     * Throws NoSuchElementException on an empty list, where z2 returns null instead.
     */
    public static Object y2(List list) { return CollectionsKt.first(list); }

    public static Object z2(List list) { return CollectionsKt.firstOrNull(list); }
}
