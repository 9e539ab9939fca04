/*
 * A raw list of widgets that starts empty, with an orientation fixed at construction.
 */
package r;

import java.util.ArrayList;

/** Stands in for ConstraintLayout's WidgetGroup for the library copy in package q. */
public final class n_2 {
    public final ArrayList widgets = new ArrayList();
    public final int orientation;

    public n_2(int orientation) {
        this.orientation = orientation;
    }
}
