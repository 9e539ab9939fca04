/*
 * Returns the same iterator on every call. The sequence can therefore be walked only once; a
 * second pass continues from wherever the first one stopped.
 */
package c4;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The minifier's merged Sequence wrapper; kind 2 is Iterator.asSequence(). */
public final class n_2 implements Sequence {
    public final int kind;
    private final Iterator iterator;

    public n_2(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() { return iterator; }
}
