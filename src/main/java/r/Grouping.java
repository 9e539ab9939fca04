/*
 * findDependents adds a widget to the given group and returns that same group.
 */
package r;

import java.util.ArrayList;

import q.e_2;

/**
 * ConstraintLayout's Grouping for the library copy in package q, beside its WidgetGroup (n_2):
 * findDependents here only adds the widget to the group once.
 */
public final class Grouping {
    private Grouping() {
    }

    public static n_2 findDependents(e_2 widget, int orientation, ArrayList groups, n_2 group) {
        // A null group is returned as null, and a widget already in the group is not added again.
        if (group != null && !group.widgets.contains(widget)) {
            group.widgets.add(widget);
        }
        return group;
    }
}
