package app.common;

import java.util.ArrayList;

import q.e_2;
import r.n_2;

/**
 * The static helper the ConstraintLayout copy in package q calls (Grouping.findDependents there):
 * it adds the widget to the group once. Nothing in the app uses it.
 */
public final class SettingValue {
    private SettingValue() {
    }

    public static n_2 findDependents(e_2 widget, int orientation, ArrayList groups, n_2 group) {
        if (group != null && !group.widgets.contains(widget)) {
            group.widgets.add(widget);
        }
        return group;
    }
}
