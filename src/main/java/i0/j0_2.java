/*
 * c is true once the view has had a layout since it was last attached or detached.
 */
package i0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Static ViewCompat helper the snackbar copy calls. */
public final class j0_2 {
    private j0_2() {
    }

    public static boolean c(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
