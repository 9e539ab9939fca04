/*
 * Collects variables and rows. l maps each anchor to one object variable of type 1, n makes fresh
 * type-3 slack variables, and e fills a row from m through c_2.c and appends it to rows through c.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

/** Stands in for ConstraintLayout's LinearSystem for the library copy in package q. */
public final class d_2 {
    public final HashMap<Object, i_2> variables = new HashMap<>();
    public final ArrayList<c_2> rows = new ArrayList<>();

    // createObjectVariable
    public final i_2 l(Object anchor) {
        // The same anchor always gives the same variable: a second l call for an anchor returns
        // the variable made the first time.
        i_2 variable = variables.get(anchor);
        if (variable == null) {
            variable = new i_2(1);
            variables.put(anchor, variable);
        }
        return variable;
    }

    // addEquality
    public final void d(i_2 variable, int value) {
        variable.k = value;
    }

    // createRow
    public final c_2 m() {
        return new c_2();
    }

    // createSlackVariable
    public final i_2 n() {
        return new i_2(3);
    }

    // addConstraint
    public final void c(c_2 row) {
        rows.add(row);
    }

    // addGreaterThan
    public final void e(i_2 a, i_2 b, int margin, int strength) {
        c_2 row = m();
        row.c(a, b, n(), margin);
        c(row);
    }
}
