/*
 * One row of the system: b and c both store their first variable in variable and the margin in
 * constant, and d_2.e builds its rows through c.
 */
package o;

/** Stands in for ConstraintLayout's ArrayRow for the library copy in package q. */
public final class c_2 {
    public i_2 variable;
    public int constant;

    // createRowLowerThan
    public final void b(i_2 a, i_2 b, i_2 slack, int margin) {
        variable = a;
        constant = margin;
    }

    // createRowGreaterThan
    public final void c(i_2 a, i_2 b, i_2 slack, int margin) {
        variable = a;
        constant = margin;
    }
}
