/*
 * Starts with four empty slots in q0 and r0 at 0.
 */
package q;

/** Stands in for ConstraintLayout's HelperWidget (its widgets and their count) for Barrier. */
public abstract class k_2 extends e_2 {
    public e_2[] q0 = new e_2[4];
    public int r0 = 0;
}
