package app.common;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import q.e_2;
import r.n_2;

/**
 * Static helpers: findDependents for the ConstraintLayout copy in package q (Grouping.findDependents
 * there: it adds the widget to the group once), getColorFromAttr for the settings rows.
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

    public static Object getColorFromAttr(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
