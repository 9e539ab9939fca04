/*
 * A plain holder of the main screen's views: every field is final and set once in the constructor,
 * and getRoot hands back the constraint root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_main as ItemListFragment reads it: the title block is layoutTopBar, and the
 * three click targets are the location card (primary), the location refresh icon (secondary)
 * and the record button (tertiary).
 */
public class FragmentMainBinding implements viewbinding.ViewBindingHolder {
    public final ConstraintLayout rootView;
    public final LayoutTitleSubtitleBinding layoutTopBar;
    /**
     * The three buttons are typed as plain View, so only View methods such as click listeners
     * apply without a cast.
     */
    public final View primaryButton;
    public final View secondaryButton;
    public final View tertiaryButton;
    public final RecyclerView recyclerView;

    public FragmentMainBinding(ConstraintLayout rootView, LayoutTitleSubtitleBinding layoutTopBar, View primaryButton, View secondaryButton, View tertiaryButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutTopBar = layoutTopBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // Returning rootView lets StateFragment.onCreateView use this binding's root as the
        // screen.
        return rootView;
    }
}
