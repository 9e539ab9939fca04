/*
 * Serves as the click listener shared by ToggleHolder (index 0) and IconHolder (index 1). It casts
 * the stored holder by index and wraps the click in a HolderClickAction. It then writes the result
 * of f4.e_2.D0, called over the holder's previous stableId, back into stableId.
 */
package app.settings.ui;

import android.view.View;

import app.callback.ActionListener;

import d1.k1_2;

public final class HolderClickListener implements View.OnClickListener {

    public final int index;
    public final k1_2 holder;
    public final ActionListener callback;

    public HolderClickListener(k1_2 holder, ActionListener callback, int index) {
        this.index = index;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The index must match the holder type: 0 casts to ToggleHolder and any other value to
        // IconHolder, so a mismatch throws ClassCastException.
        switch (this.index) {
            case 0: {
                ToggleHolder this$0 = (ToggleHolder) this.holder;
                ActionListener callback = this.callback;
                this$0.stableId = f4.e_2.D0(this$0.stableId, new HolderClickAction(callback, view, this$0, 0));
                return;
            }
            default: {
                IconHolder this$02 = (IconHolder) this.holder;
                ActionListener callback = this.callback;
                this$02.stableId = f4.e_2.D0(this$02.stableId, new HolderClickAction(callback, view, this$02, 1));
                return;
            }
        }
    }
}
