/*
 * Sets a SnackbarBar view's translationY to each frame's value of the int animator that slides the
 * view up on show. The offset comes only from the animator's values, so the Integer cast needs int
 * values.
 */
package app.snackbar;

import android.animation.ValueAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class SnackbarTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SnackbarBar layout;

    public SnackbarTranslationListener(SnackbarBar bar, int i) {
        this.layout = bar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        FastOutSlowInInterpolator interpolator = SnackbarBar.sharedInterpolator;
        this.layout.view.setTranslationY((float) intValue);
    }
}
