/*
 * Adds every element of items to target, and returns true only if target changed.
 */
package c4;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** CollectionsKt.addAll under the minifier's merged name. */
public final class m_2 {
    private m_2() {
    }

    public static boolean s2(Collection target, Iterable items) { return CollectionsKt.addAll(target, items); }
}
