/*
 * Holds one foreign key row and orders rows by id, then by sequence. A sort therefore groups each
 * key's columns together in order: (1,0), (1,1), (2,0). Integer.compare avoids the overflow that
 * subtraction could cause.
 */
package f1;

/**
 * One row of PRAGMA foreign_key_list as ArchiveTableHelper's schema reader keeps it (Room's own
 * class for this is internal): h the key's id, i its sequence, j the from column, k the to column.
 * Sorted by id, then sequence.
 */
public final class c_2 implements Comparable<c_2> {
    public final int h;
    public final int i;
    public final String j;
    public final String k;

    public c_2(int id, int sequence, String from, String to) {
        this.h = id;
        this.i = sequence;
        this.j = from;
        this.k = to;
    }

    @Override
    public int compareTo(c_2 other) {
        int byId = Integer.compare(h, other.h);
        return byId != 0 ? byId : Integer.compare(i, other.i);
    }
}
