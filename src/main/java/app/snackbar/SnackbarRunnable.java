/*
 * Runs deferred work for a SnackbarBar, chosen by kind. Kind 0 raises the view's bottom margin so
 * the bar's bottom edge sits at least gestureInset above the screen's bottom edge. Kind 1
 * completes a hide through onHideEnd. Any other kind makes the attached view visible and starts
 * the show animation, whose end SnackbarFadeListener reports through onShowEnd.
 */
package app.snackbar;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class SnackbarRunnable implements Runnable {
    public final int kind;
    public final SnackbarBar layout;

    public SnackbarRunnable(SnackbarBar layout, int i) {
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final void run() {
        Rect realBounds;
        int n = this.kind;
        SnackbarBar snackbarBar = this.layout;
        switch (n) {
            case 0:
                // Without a view or a context there is nothing to measure, so the run is skipped.
                if (snackbarBar.view != null && snackbarBar.context != null) {
                    // API 30 and later read the current window bounds. Older versions use the
                    // display's real size in a rect anchored at 0,0, and only its height is used
                    // below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        realBounds = ((WindowManager) snackbarBar.context.getSystemService("window")).getCurrentWindowMetrics().getBounds();
                    } else {
                        WindowManager windowManager = (WindowManager) snackbarBar.context.getSystemService("window");
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        realBounds = new Rect();
                        realBounds.right = point.x;
                        realBounds.bottom = point.y;
                    }
                    int height = realBounds.height();
                    SnackbarView view = snackbarBar.view;
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // Distance between the bar's bottom edge and the screen's bottom edge
                    int currentInset = (height - (location[1] + view.getHeight())) + ((int) view.getTranslationY());
                    // Adding translationY back undoes the translation that getLocationOnScreen
                    // includes, so the gap is measured from the resting position. Example: screen
                    // height 2000, top 1880 and height 80 give a gap of 40; with gestureInset 48
                    // the margin grows by 8.
                    int i = snackbarBar.gestureInset;
                    // When the gap already covers the inset, the margin is left alone and only
                    // extraBottomMargin is recorded.
                    if (currentInset >= i) {
                        snackbarBar.extraBottomMargin = i;
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        i = snackbarBar.gestureInset;
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        // The margin grows by exactly the shortfall, gestureInset minus the gap,
                        // on top of its current value.
                        marginLayoutParams.bottomMargin = (i - currentInset) + marginLayoutParams.bottomMargin;
                        view.requestLayout();
                    } else {
                        // In this case extraBottomMargin is not updated.
                        Log.w(SnackbarBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                        return;
                    }
                    snackbarBar.extraBottomMargin = i;
                    return;
                }
                return;
            case 1:
                snackbarBar.onHideEnd();
                return;
            default:
                SnackbarView view2 = snackbarBar.view;
                if (view2 != null) {
                    // The view becomes visible only when it is attached.
                    if (view2.getParent() != null) {
                        // A detached view stays as it is, but the animation below still runs.
                        snackbarBar.view.setVisibility(View.VISIBLE);
                    }
                    // Mode 1 fades alpha from 0 to 1 and scales from 0.8 to 1 together over
                    // fadeInDuration; the set's duration overrides each animator's own.
                    if (snackbarBar.view.getAnimationMode() == 1) {
                        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
                        fadeIn.setInterpolator(snackbarBar.fadeInterpolator);
                        fadeIn.addUpdateListener(new SnackbarScaleAlphaListener(snackbarBar, 0));
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
                        ofFloat.setInterpolator(snackbarBar.scaleInterpolator);
                        ofFloat.addUpdateListener(new SnackbarScaleAlphaListener(snackbarBar, 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(fadeIn, ofFloat);
                        animatorSet.setDuration(snackbarBar.fadeInDuration);
                        animatorSet.addListener(new SnackbarFadeListener(snackbarBar, 1));
                        animatorSet.start();
                        return;
                    }
                    SnackbarView snackbarView = snackbarBar.view;
                    int height2 = snackbarView.getHeight();
                    ViewGroup.LayoutParams layoutParams2 = snackbarView.getLayoutParams();
                    if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                        height2 += ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                    }
                    // The view is moved to its hidden offset before the animator starts, so no
                    // frame shows it at rest before the slide. With height 48 and bottomMargin 16
                    // it slides up from 64 to 0.
                    snackbarView.setTranslationY((float) height2);
                    ValueAnimator slide = new ValueAnimator();
                    slide.setIntValues(height2, 0);
                    slide.setInterpolator(snackbarBar.slideInterpolator);
                    slide.setDuration(snackbarBar.slideDuration);
                    slide.addListener(new SnackbarFadeListener(snackbarBar, 0));
                    slide.addUpdateListener(new SnackbarTranslationListener(snackbarBar, height2));
                    slide.start();
                    return;
                }
                return;
        }
    }
}
