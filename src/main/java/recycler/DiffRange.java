/*
 * The no-argument form leaves all bounds at 0. DiffRange(3, 5) runs from 0 up to 3 in the old list
 * and from 0 up to 5 in the new one.
 */
package recycler;

/** A range of the old and the new list still to be diffed (DiffUtil's Range). */
public final class DiffRange {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public DiffRange() {
    }

    public DiffRange(int oldSize, int newSize) {
        this.oldEnd = oldSize;
        this.newEnd = newSize;
    }
}
