/*
 * Holds the share screen's root, its included top bar binding and its list. Each is set once in
 * the constructor and never reassigned. getRoot returns the same ConstraintLayout passed as the
 * first argument.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_shared (the share screen), built by SharedBindingInflater.
 */
public final class FragmentBinding implements viewbinding.ViewBindingHolder {
    public final ConstraintLayout rootView;
    public final LayoutActionBinding layoutAction;
    public final RecyclerView recyclerView;

    public FragmentBinding(ConstraintLayout rootView, LayoutActionBinding layoutAction, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutAction = layoutAction;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
