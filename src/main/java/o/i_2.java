/*
 * type is fixed at construction, 1 or 3 from d_2; k is set by d_2.d and set back to 0 by c.
 */
package o;

/** Stands in for ConstraintLayout's SolverVariable for the library copy in package q. */
public final class i_2 {
    public final int type;
    public int k;

    public i_2(int type) {
        this.type = type;
    }

    // reset
    public final void c() {
        k = 0;
    }
}
