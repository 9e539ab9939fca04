package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for ViewBindings of androidx.viewbinding (the Android Gradle plugin's view binding
 * runtime, which the Maven repository here does not serve): findChildViewById as the library has it.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first view with this id inside one of root's children; null when there is none. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
