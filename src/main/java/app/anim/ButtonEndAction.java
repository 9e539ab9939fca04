/*
 * Ends a fade: a button that faded out leaves the layout as GONE, while a shown one keeps its
 * visibility.
 */
package app.anim;

import android.view.View;

/** End of a button's fade (UpdateFragment.applyButtonStates): a faded-out button goes, and the pending-state tag is cleared. */
public final class ButtonEndAction implements Runnable {
    public final View button;
    public final boolean show;

    public ButtonEndAction(View button, boolean show) {
        this.button = button;
        this.show = show;
    }

    @Override
    public final void run() {
        if (!this.show) {
            this.button.setVisibility(View.GONE);
        }
        // Runs in both directions, so the tag is cleared after every fade.
        this.button.setTag(-1282133481, null);
    }
}
