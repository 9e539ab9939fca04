/*
 * e_2 builds and looks up its four anchors with LEFT, TOP, RIGHT and BOTTOM; e_2.j returns null
 * for the other constants.
 */
package q;

/**
 * Stands in for ConstraintLayout's ConstraintAnchor.Type for the library copy in this package
 * (Barrier, ConstraintAnchor); same constants in the same order. Nothing in the app uses it.
 */
public enum c_2 {
    NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
}
