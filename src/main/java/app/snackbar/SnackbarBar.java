/*
 * Exposes as public fields the state that the bar logic in this package shares. Its handler,
 * runnables and listeners can read and write one place. Subclasses supply showing, ending the show
 * and hide animations, layout updates and dismissal through the abstract methods.
 */
package app.snackbar;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import z1.b_2;

/**
 * The state of Material's BaseTransientBottomBar that the copy in this package (message
 * handler, runnables, animator and insets listeners) reads and writes; Material keeps these
 * members private. Nothing in the app shows such a bar.
 */
public abstract class SnackbarBar {
    public static final String TAG = "SnackbarBar";
    /**
     * A single interpolator shared by every bar, created once when the class loads.
     */
    public static final FastOutSlowInInterpolator sharedInterpolator = new FastOutSlowInInterpolator();

    /**
     * Each bar gets its own context, parent, view, content and accessibility references. They stay
     * null until a subclass or the bar code assigns them.
     */
    public Context context;
    public ViewGroup targetParent;
    public SnackbarView view;
    public SnackbarContentCallback contentLayout;
    public AccessibilityManager accessibilityManager;
    /**
     * Unlike the shared interpolator, each bar creates its own behavior delegate.
     */
    public b_2 behaviorDelegate = new b_2();
    public Object swipeListener;
    public TimeInterpolator fadeInterpolator;
    public TimeInterpolator scaleInterpolator;
    public TimeInterpolator slideInterpolator;
    public int fadeInDuration;
    public int fadeOutDuration;
    public int slideDuration;
    public int gestureInset;
    /**
     * Extra margins kept apart from the view's own layout: a fixed bottom margin, and the bottom,
     * left and right window insets.
     */
    public int extraBottomMargin;
    public int extraBottomMarginWindowInset;
    public int extraLeftMarginWindowInset;
    public int extraRightMarginWindowInset;
    /**
     * Starts false; the shown code never sets it.
     */
    public boolean pendingShow;

    public abstract void showView();

    public abstract void onShowEnd();

    public abstract void onHideEnd();

    public abstract void updateViewLayout();

    public abstract void dispatchDismiss(int event);
}
