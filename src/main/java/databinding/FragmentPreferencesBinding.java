/*
 * Holds the settings screen's root, its included top bar binding and its list, all set once by the
 * constructor. The top bar is named layoutTopBarNormal here, though it has the same
 * LayoutActionBinding type as the share screen's layoutAction.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_preferences (the settings screen), built by PreferencesBindingInflater.
 */
public final class FragmentPreferencesBinding implements viewbinding.ViewBindingHolder {
    public final ConstraintLayout rootView;
    public final LayoutActionBinding layoutTopBarNormal;
    public final RecyclerView recyclerView;

    public FragmentPreferencesBinding(ConstraintLayout rootView, LayoutActionBinding layoutTopBarNormal, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutTopBarNormal = layoutTopBarNormal;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
