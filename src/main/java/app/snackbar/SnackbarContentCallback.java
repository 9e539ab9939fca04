package app.snackbar;

import com.google.android.material.snackbar.ContentViewCallback;

/** Material's ContentViewCallback (the bar's content, a SnackbarContentLayout) for SnackbarBar. */
public interface SnackbarContentCallback extends ContentViewCallback {
}
