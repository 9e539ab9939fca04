/*
 * Moves a SnackbarBar's view vertically to each frame's value of an int animator, as the
 * slide-down hide uses it; the Integer cast needs an animator built with int values.
 */
package app.snackbar;

import android.animation.ValueAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class SnackbarSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final SnackbarBar layout;

    public SnackbarSlideListener(SnackbarBar bar) {
        this.layout = bar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        FastOutSlowInInterpolator interpolator = SnackbarBar.sharedInterpolator;
        this.layout.view.setTranslationY((float) intValue);
    }
}
