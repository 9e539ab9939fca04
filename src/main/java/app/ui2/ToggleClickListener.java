/*
 * Click listener for LocationFragment that replaces the fragment's toggleState with f4.e_2.D0
 * applied to the current state and a new RetryAction. Mode 0 passes a RetryAction in mode 0, and
 * any other mode passes one in mode 1.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * 0 builds a RetryAction with mode 0; any other value builds one with mode 1.
     */
    public final int mode;
    public final LocationFragment fragment;

    public ToggleClickListener(LocationFragment locationFragment, int i) {
        this.mode = i;
        this.fragment = locationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        LocationFragment locationFragment = this.fragment;
        switch (i) {
            case 0:
                // Throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(locationFragment, "");
                // Each click stores a new value, so the next click passes the result of this one
                // back to D0.
                locationFragment.toggleState = f4.e_2.D0(locationFragment.toggleState, new RetryAction(locationFragment, 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(locationFragment, "");
                locationFragment.toggleState = f4.e_2.D0(locationFragment.toggleState, new RetryAction(locationFragment, 1));
                return;
        }
    }
}
