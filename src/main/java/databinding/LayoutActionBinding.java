/*
 * Wraps the top bar's views and exposes them under every field name the screens read. Nine final
 * fields are filled from five views, in the constructor only. getRoot is final and returns the
 * root, and bind hands the view to the app.databinding subclass's own bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout_action, the top bar of the screens: back, title, subtitle and OK. The
 * screens spell some views two ways (root: rootLayout, layoutContent, layoutTitle; tvSubTitle and
 * tvSubtitle; ivOk and ivAction); each pair holds the same view. bind() builds the subclass
 * app.databinding.LayoutActionBinding, so one object serves both names of the class.
 */
public class LayoutActionBinding implements viewbinding.ViewBindingHolder {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutTitle;
    public final ImageFilterView ivBack;
    public final ImageFilterView ivOk;
    public final ImageFilterView ivAction;
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final TextView tvSubtitle;

    /**
     * The aliases are fixed here. Hiding layoutTitle or layoutContent hides the whole root, and a
     * click listener set through ivAction replaces one set through ivOk.
     */
    public LayoutActionBinding(ConstraintLayout rootLayout, ImageFilterView ivBack, ImageFilterView ivOk, TextView tvTitle, TextView tvSubTitle) {
        this.rootLayout = rootLayout;
        this.layoutContent = rootLayout;
        this.layoutTitle = rootLayout;
        this.ivBack = ivBack;
        this.ivOk = ivOk;
        this.ivAction = ivOk;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvSubtitle = tvSubTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static LayoutActionBinding bind(View view) {
        return app.databinding.LayoutActionBinding.bind(view);
    }
}
