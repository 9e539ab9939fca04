package q;

/**
 * Stands in for ConstraintLayout's ConstraintWidget for the library copy in this package: the
 * copy's own ConstraintAnchor cannot meet the real widget, so this holds only the members the
 * copy reads (anchors, parent, position, dimension behaviours, name, visibility, baseline flag).
 * Nothing in the app uses it.
 */
public abstract class e_2 {
    public ConstraintAnchor I = new ConstraintAnchor(this, c_2.LEFT);
    public ConstraintAnchor J = new ConstraintAnchor(this, c_2.TOP);
    public ConstraintAnchor K = new ConstraintAnchor(this, c_2.RIGHT);
    public ConstraintAnchor L = new ConstraintAnchor(this, c_2.BOTTOM);
    public ConstraintAnchor[] Q = {I, K, J, L};
    public e_2 T;
    public int Y;
    public int Z;
    public int[] p0 = new int[2];
    public String h0;
    public int g0;
    public boolean E;

    // getAnchor
    public ConstraintAnchor j(c_2 type) {
        switch (type) {
            case LEFT: return I;
            case TOP: return J;
            case RIGHT: return K;
            case BOTTOM: return L;
            // Other types, such as BASELINE or CENTER, get null; a null type throws
            // NullPointerException in the switch.
            default: return null;
        }
    }

    // isResolvedHorizontally
    public boolean A() {
        return false;
    }

    // isResolvedVertically
    public boolean B() {
        return false;
    }

    // allowedInBarrier
    public boolean d() {
        // A g0 of 8 keeps the widget out of barriers; any other value admits it.
        return g0 != 8;
    }

    // setFinalHorizontal
    public void I(int left, int right) {
        Y = left;
    }

    // setFinalVertical
    public void J(int top, int bottom) {
        Z = top;
    }

    // addToSolver
    public void c(o.d_2 system, boolean optimize) {
    }
}
