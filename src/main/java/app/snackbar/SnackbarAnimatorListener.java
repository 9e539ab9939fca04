/*
 * Ends the hide animations that SnackbarMessageHandler starts for a SnackbarBar. Both kinds call
 * onHideEnd when their animator finishes. Kind 1 is attached to the slide-down animator, and as
 * the slide starts it also fades the message and any visible action view from opaque to clear over
 * fadeOutDuration. Kind 0 is attached to the fade-out animator and leaves the start to the
 * adapter's empty default.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.animation.AnimationUtils;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SnackbarBar layout;

    public SnackbarAnimatorListener(SnackbarBar layout, int i, int i1) {
        super();
        this.kind = i1;
        this.layout = layout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int n = this.kind;
        SnackbarBar snackbarBar = this.layout;
        // Both branches finish the hide the same way, so the kind makes no difference here.
        switch (n) {
            case 0:
                snackbarBar.onHideEnd();
                return;
            default:
                snackbarBar.onHideEnd();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int n = this.kind;
        SnackbarBar snackbarBar = this.layout;
        switch (n) {
            case 1:
                SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbarBar.contentLayout;
                // The message starts from alpha 1, so the fade covers the full opaque-to-clear
                // range even if an earlier animation left it part-faded.
                contentLayout.getMessageView().setAlpha(1.0f);
                ViewPropertyAnimator interpolator = contentLayout.getMessageView().animate().alpha(0.0f).setDuration((long) snackbarBar.fadeOutDuration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
                long startDelay = 0;
                interpolator.setStartDelay(startDelay).start();
                // A hidden or gone action view is left as it is; only a visible one fades along
                // with the message.
                if (contentLayout.getActionView().getVisibility() == View.VISIBLE) {
                    contentLayout.getActionView().setAlpha(1.0f);
                    contentLayout.getActionView().animate().alpha(0.0f).setDuration((long) snackbarBar.fadeOutDuration).setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR).setStartDelay(startDelay).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
