/*
 * Holds the update screen's views: the check and install buttons, the top bar binding and the
 * progress text, each final and set once. getRoot returns the constraint root, which StateFragment
 * returns as the screen's view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.ViewBindingHolder;

/** Binding of fragment_update (UpdateFragment's name; UpdateBindingInflater builds FragmentUpdateBinding). */
public class UpdateButtonsBinding implements ViewBindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonUpdateCheck;
    public final MaterialButton buttonUpdateInstall;
    /**
     * A nested binding, not a view; the top bar's own root and views are reached through it.
     */
    public final LayoutActionBinding layoutTopBarNormal;
    public final MaterialTextView tvInfoProgress;

    public UpdateButtonsBinding(ConstraintLayout rootView, MaterialButton buttonUpdateCheck, MaterialButton buttonUpdateInstall,
            LayoutActionBinding layoutTopBarNormal, MaterialTextView tvInfoProgress) {
        this.rootView = rootView;
        this.buttonUpdateCheck = buttonUpdateCheck;
        this.buttonUpdateInstall = buttonUpdateInstall;
        this.layoutTopBarNormal = layoutTopBarNormal;
        this.tvInfoProgress = tvInfoProgress;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
