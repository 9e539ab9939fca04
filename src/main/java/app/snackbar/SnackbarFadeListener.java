/*
 * Ends the show animations that SnackbarRunnable starts for a SnackbarBar. Both kinds call
 * onShowEnd when their animator finishes. Kind 0 is attached to the slide-up animator, and as the
 * slide starts it fades the message and any visible action view in from clear to opaque. Kind 1 is
 * attached to the fade-and-scale set and adds nothing at start.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.animation.AnimationUtils;

public final class SnackbarFadeListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SnackbarBar layout;

    public SnackbarFadeListener(SnackbarBar layout, int i) {
        super();
        this.kind = i;
        this.layout = layout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int n = this.kind;
        SnackbarBar snackbarBar = this.layout;
        // Both kinds finish the show the same way.
        switch (n) {
            case 0:
                snackbarBar.onShowEnd();
                return;
            default:
                snackbarBar.onShowEnd();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                SnackbarBar snackbarBar = this.layout;
                SnackbarContentCallback callback = snackbarBar.contentLayout;
                int slideDuration = snackbarBar.slideDuration;
                int fadeInDuration = snackbarBar.fadeInDuration;
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) callback;
                // Alpha is set to 0 before animating, so the text does not show at full opacity
                // during the delay before its fade begins.
                contentLayout.getMessageView().setAlpha(0.0f);
                ViewPropertyAnimator interpolator = contentLayout.getMessageView().animate().alpha(1.0f).setDuration((long) fadeInDuration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
                // The content fades in during the last part of the slide
                long startDelay = (long) (slideDuration - fadeInDuration);
                // With slideDuration 250 and fadeInDuration 180 the delay is 70, so the 180 ms
                // fade runs from 70 to 250 and ends together with the slide.
                interpolator.setStartDelay(startDelay).start();
                if (contentLayout.getActionView().getVisibility() == View.VISIBLE) {
                    contentLayout.getActionView().setAlpha(0.0f);
                    contentLayout.getActionView().animate().alpha(1.0f).setDuration((long) fadeInDuration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(startDelay).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
