/*
 * Holds the title bar's root, its image button and its title text, all final and set once; getRoot
 * returns the constraint root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout_title_subtitle as ItemListFragment reads it: ivBack is the menu button.
 */
public class LayoutTitleSubtitleBinding implements viewbinding.ViewBindingHolder {
    public final ConstraintLayout rootView;
    public final ImageFilterView ivBack;
    public final MaterialTextView tvTitle;

    public LayoutTitleSubtitleBinding(ConstraintLayout rootView, ImageFilterView ivMenu, MaterialTextView tvTitle) {
        this.rootView = rootView;
        // The ivMenu argument is stored as ivBack, so callers read it under that name.
        this.ivBack = ivMenu;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
