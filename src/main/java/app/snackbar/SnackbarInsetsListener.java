/*
 * Connects a SnackbarBar to its swipe-dismiss behavior and to window insets. A swipe dismissal
 * hides the view and reports dismissal with code 0. Each insets pass stores the system window's
 * bottom, left and right insets on the bar and then relayouts it.
 */
package app.snackbar;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener, SwipeDismissBehavior.OnDismissListener {
    public final SnackbarBar layout;

    public SnackbarInsetsListener(SnackbarBar bar) {
        this.layout = bar;
    }

    public final void onDismissed(View view) {
        // A view already removed from its parent is not touched, but the dismissal is reported
        // either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        this.layout.dispatchDismiss(0);
    }

    @Override // SwipeDismissBehavior.OnDismissListener
    public final void onDismiss(View view) {
        onDismissed(view);
    }

    @Override // SwipeDismissBehavior.OnDismissListener
    public final void onDragStateChanged(int state) {
    }

    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SnackbarBar snackbarBar = this.layout;
        snackbarBar.extraBottomMarginWindowInset = windowInsetsCompat.getSystemWindowInsetBottom();
        snackbarBar.extraLeftMarginWindowInset = windowInsetsCompat.getSystemWindowInsetLeft();
        snackbarBar.extraRightMarginWindowInset = windowInsetsCompat.getSystemWindowInsetRight();
        snackbarBar.updateViewLayout();
        // The same insets object is returned, so nothing is consumed here.
        return windowInsetsCompat;
    }
}
