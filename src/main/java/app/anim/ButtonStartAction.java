/*
 * Starts a fade: a button being shown turns VISIBLE before it animates, so its fade-in can be
 * seen; a button being hidden is left as it is.
 */
package app.anim;

import android.view.View;

/** Start of a button's fade (UpdateFragment.applyButtonStates): a button fading in becomes visible first. */
public final class ButtonStartAction implements Runnable {
    public final boolean show;
    public final View button;

    public ButtonStartAction(boolean show, View button) {
        this.show = show;
        this.button = button;
    }

    @Override
    public final void run() {
        if (this.show) {
            this.button.setVisibility(View.VISIBLE);
        }
    }
}
