package s4;

/** An index range first..last (both inclusive), as kotlin.ranges.IntRange. */
public final class c_2 {
    public final int first;
    public final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
