/*
 * Copies a float animator's current value onto a SnackbarBar's view on each frame. Kind 0 sets
 * alpha, and any other kind sets the same scale on both axes. It expects animators built with
 * ofFloat, because the Float cast fails otherwise.
 */
package app.snackbar;

import android.animation.ValueAnimator;

public final class SnackbarScaleAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SnackbarBar layout;

    public SnackbarScaleAlphaListener(SnackbarBar layout, int i) {
        this.kind = i;
        this.layout = layout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int n = this.kind;
        SnackbarBar snackbarBar = this.layout;
        switch (n) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                snackbarBar.view.setAlpha(floatValue);
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Equal X and Y scale keep the view's proportions during the 0.8 to 1 grow.
                snackbarBar.view.setScaleX(floatValue2);
                snackbarBar.view.setScaleY(floatValue2);
                return;
        }
    }
}
