/*
 * Adapts an Enumeration to Iterator by delegating both calls to Kotlin's wrapper. remove is not
 * overridden, so it keeps Iterator's default, which throws UnsupportedOperationException.
 */
package c4;

import java.util.Enumeration;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

/** An Enumeration seen as an Iterator (CollectionsKt.iterator(Enumeration)). */
public final class k_2 implements Iterator {
    private final Iterator iterator;

    public k_2(Enumeration enumeration) {
        this.iterator = CollectionsKt.iterator(enumeration);
    }

    @Override
    public boolean hasNext() { return iterator.hasNext(); }

    @Override
    public Object next() { return iterator.next(); }
}
