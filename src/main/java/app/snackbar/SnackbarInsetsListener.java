package app.snackbar;

import android.view.View;

import i0.e2_2;
import i0.u_2;

/**
 * Window-insets listener that copies b, c and d into the bar's extra bottom, left and right
 * window-inset margins, then re-lays out the bar.
 */
public final class SnackbarInsetsListener implements u_2 {
    public final SnackbarBar layout;

    public SnackbarInsetsListener(SnackbarBar bar) {
        this.layout = bar;
    }

    /**
     * On dismissal the view is set GONE (8) only while attached. dispatchDismiss(0) is reported
     * either way.
     */
    public final void onDismissed(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        this.layout.dispatchDismiss(0);
    }

    @Override // i0.u_2
    public final e2_2 j(View view, e2_2 windowInsetsCompat) {
        SnackbarBar snackbarBar = this.layout;
        snackbarBar.extraBottomMarginWindowInset = windowInsetsCompat.b();
        snackbarBar.extraLeftMarginWindowInset = windowInsetsCompat.c();
        snackbarBar.extraRightMarginWindowInset = windowInsetsCompat.d();
        snackbarBar.updateViewLayout();
        // The insets are returned as received.
        return windowInsetsCompat;
    }
}
