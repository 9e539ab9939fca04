/*
 * A FrameLayout that carries two public fields for the bar code: the animation mode, read through
 * getAnimationMode, and a flag for being attached. Both start at 0 and false until code sets them.
 */
package app.snackbar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The bar's root view for the BaseTransientBottomBar copy in this package (Material's
 * SnackbarBaseLayout keeps these members package-private): the animation mode (1 = fade) and
 * the flag set while it is added to its parent.
 */
public class SnackbarView extends FrameLayout {
    public int animationMode;
    public boolean addingToParent;

    public SnackbarView(Context context) {
        super(context);
    }

    public int getAnimationMode() {
        return animationMode;
    }
}
