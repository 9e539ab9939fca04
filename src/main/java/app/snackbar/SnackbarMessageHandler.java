/*
 * Runs show and hide requests for a SnackbarBar from a Handler message, and in both handled cases
 * message.obj must be the SnackbarBar. A message with what 0 attaches the bar's view to its target
 * parent if needed and then shows it. A message with what 1 hides it. Any other value is left
 * unhandled by returning false. A hide picks a fade or a slide animator whose end listener calls
 * onHideEnd, or it calls onHideEnd at once.
 */
package app.snackbar;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import i0.j0_2;
import i0.x0_2;

import java.util.List;
import java.util.WeakHashMap;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import z1.b_2;

public final class SnackbarMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            SnackbarBar snackbarBar = (SnackbarBar) message.obj;
            int i2 = message.arg1;
            AccessibilityManager accessibilityManager = snackbarBar.accessibilityManager;
            // Animate only while no spoken-feedback accessibility service is enabled
            boolean shouldAnimate;
            if (accessibilityManager != null) {
                // Only spoken-feedback services count. A null list is treated like an enabled
                // service and turns animation off.
                List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
                shouldAnimate = enabledServices != null && enabledServices.isEmpty();
            } else {
                shouldAnimate = true;
            }
            SnackbarView view = snackbarBar.view;
            // Without animation, or when the bar is not visible, the hide completes at once
            // through onHideEnd.
            if (shouldAnimate && view.getVisibility() == View.VISIBLE) {
                // Mode 1 fades the whole view from alpha 1 to 0 with the fade interpolator; every
                // other mode slides it down.
                if (view.getAnimationMode() == 1) {
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                    ofFloat.setInterpolator(snackbarBar.fadeInterpolator);
                    ofFloat.addUpdateListener(new SnackbarScaleAlphaListener(snackbarBar, 0));
                    ofFloat.setDuration((long) snackbarBar.fadeOutDuration);
                    ofFloat.addListener(new SnackbarAnimatorListener(snackbarBar, i2, 0));
                    ofFloat.start();
                    return true;
                }
                ValueAnimator valueAnimator = new ValueAnimator();
                // The slide distance is the height plus any bottom margin, so the view moves fully
                // below its resting spot: height 48 with bottomMargin 16 slides 64 px.
                int height = view.getHeight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                }
                valueAnimator.setIntValues(0, height);
                valueAnimator.setInterpolator(snackbarBar.slideInterpolator);
                valueAnimator.setDuration((long) snackbarBar.slideDuration);
                valueAnimator.addListener(new SnackbarAnimatorListener(snackbarBar, i2, 1));
                valueAnimator.addUpdateListener(new SnackbarSlideListener(snackbarBar));
                valueAnimator.start();
                return true;
            }
            snackbarBar.onHideEnd();
            return true;
        }
        SnackbarBar snackbarBar2 = (SnackbarBar) message.obj;
        SnackbarView view2 = snackbarBar2.view;
        // Setup runs only for a detached view, so a second show message for an already attached
        // bar goes straight to the show step.
        if (view2.getParent() == null) {
            ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
            // Only inside a CoordinatorLayout does the view get a swipe-dismiss Behavior, whose
            // dismissals go to SnackbarInsetsListener. The bar's swipeListener is handed to its
            // behaviorDelegate before that.
            if (layoutParams2 instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) layoutParams2;
                BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
                b_2 delegate = snackbarBar2.behaviorDelegate;
                delegate.getClass();
                delegate.i = snackbarBar2.swipeListener;
                behavior.setListener(new SnackbarInsetsListener(snackbarBar2));
                coordinatorParams.setBehavior(behavior);
                coordinatorParams.insetEdge = 80;
            }
            // addingToParent is true only for the duration of the addView call.
            view2.addingToParent = true;
            snackbarBar2.targetParent.addView(view2);
            view2.addingToParent = false;
            snackbarBar2.updateViewLayout();
            // The view is added invisible, so it takes part in layout before the show
            // animation makes it visible.
            view2.setVisibility(View.INVISIBLE);
        }
        WeakHashMap weakHashMap = x0_2.a;
        // If j0_2.c(view2) is true the show animation starts now; otherwise the bar only records
        // pendingShow and this message does nothing more.
        if (j0_2.c(view2)) {
            snackbarBar2.showView();
        } else {
            snackbarBar2.pendingShow = true;
        }
        return true;
    }
}
