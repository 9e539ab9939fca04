/*
 * Adds nothing to UpdateButtonsBinding: the constructor passes every view on, so code written for
 * the base type accepts this binding as it is.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of fragment_update as UpdateBindingInflater names it. */
public final class FragmentUpdateBinding extends UpdateButtonsBinding {

    public FragmentUpdateBinding(ConstraintLayout rootView, MaterialButton buttonUpdateCheck, MaterialButton buttonUpdateInstall,
            LayoutActionBinding layoutTopBarNormal, MaterialTextView tvInfoProgress) {
        super(rootView, buttonUpdateCheck, buttonUpdateInstall, layoutTopBarNormal, tvInfoProgress);
    }
}
