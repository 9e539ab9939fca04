package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Show-animation listener. Both kinds call onShowEnd once the animation ends.
 */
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
            // Kind 0 goes with the slide-in. Example: slideDuration 250 and fadeInDuration 180
            // give a delay of 70, so fade and slide end together. fadeInDuration must not exceed
            // slideDuration, because ViewPropertyAnimator rejects a negative start delay.
            case 0:
                SnackbarBar snackbarBar = this.layout;
                SnackbarContentCallback callback = snackbarBar.contentLayout;
                int slideDuration = snackbarBar.slideDuration;
                int fadeInDuration = snackbarBar.fadeInDuration;
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) callback;
                contentLayout.a.setAlpha(0.0f);
                ViewPropertyAnimator interpolator = contentLayout.a.animate().alpha(1.0f).setDuration((long) fadeInDuration).setInterpolator(contentLayout.c);
                // The content fades in during the last part of the slide
                long startDelay = (long) (slideDuration - fadeInDuration);
                interpolator.setStartDelay(startDelay).start();
                // The action part is faded in only when it is visible; otherwise it keeps its
                // alpha.
                if (contentLayout.b.getVisibility() == 0) {
                    contentLayout.b.setAlpha(0.0f);
                    contentLayout.b.animate().alpha(1.0f).setDuration((long) fadeInDuration).setInterpolator(contentLayout.c).setStartDelay(startDelay).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
