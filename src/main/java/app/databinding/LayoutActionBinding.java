/*
 * Binds the action bar layout and adds bind, which builds the binding from an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ch_s.ru.nfcxpro.R;

/** Binding of layout_action under the name the update and location inflaters use. */
public final class LayoutActionBinding extends databinding.LayoutActionBinding {
    public LayoutActionBinding(ConstraintLayout rootLayout, ImageFilterView ivBack, ImageFilterView ivOk, TextView tvTitle, TextView tvSubTitle) {
        super(rootLayout, ivBack, ivOk, tvTitle, tvSubTitle);
    }

    public static LayoutActionBinding bind(View view) {
        // The view must be the ConstraintLayout root, and each id must name a view of the expected
        // type, or the casts throw; a missing id leaves that field null.
        return new LayoutActionBinding((ConstraintLayout) view, view.findViewById(R.id.ivBack), view.findViewById(R.id.ivOk),
                view.findViewById(R.id.tvTitle), view.findViewById(R.id.tvSubTitle));
    }
}
