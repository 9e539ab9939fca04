/*
 * Static helpers over Kotlin's array, collection and map functions. The only logic of its own is
 * filling a HashMap from b4.e_2 pairs.
 */
package c4;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** kotlin.collections ArraysKt/MapsKt members under the minifier's merged name; pairs are b4.e_2. */
public final class j_2 {
    private j_2() {
    }

    /**
     * Returns the collection's size, or 10 when items is not a Collection, as a capacity guess.
     */
    public static int Z1(Iterable items) { return CollectionsKt.collectionSizeOrDefault(items, 10); }

    public static byte[] c2(byte[] bytes, int from, int to) { return ArraysKt.copyOfRange(bytes, from, to); }

    public static List d2(int count, byte[] bytes) { return ArraysKt.drop(bytes, count); }

    public static List r2(byte[] bytes) { return ArraysKt.asList(bytes); }

    public static HashMap i2(b4.e_2[] pairs) {
        // mapCapacity sizes the map so the pairs fit without a rehash at the default load factor.
        // For example, 3 pairs give 3 / 0.75 + 1 = capacity 5.
        HashMap map = new HashMap(MapsKt.mapCapacity(pairs.length));
        j2(map, pairs);
        return map;
    }

    public static void j2(Map map, b4.e_2[] pairs) {
        for (b4.e_2 pair : pairs) {
            // Pairs are put in array order, so a repeated key keeps the value from its last pair.
            map.put(pair.a, pair.b);
        }
    }
}
