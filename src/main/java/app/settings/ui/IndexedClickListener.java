/*
 * Serves as the click listener for ChannelCardHolder. On each click it builds a
 * ClickCallbackAction from the clicked view, the callback and its own index. It then writes the
 * result of f4.e_2.D0, called over the holder's previous stableId, back into stableId.
 */
package app.settings.ui;

import android.view.View;

import app.callback.ActionListener;

public final class IndexedClickListener implements View.OnClickListener {

    public final int index;
    public final ChannelCardHolder holder;
    public final ActionListener callback;

    public IndexedClickListener(ChannelCardHolder holder, ActionListener callback, int index) {
        this.index = index;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is used for the card root and 1 for the share icon; the two branches differ only
        // in the index they hand on.
        switch (this.index) {
            case 0: {
                ChannelCardHolder this$0 = this.holder;
                ActionListener callback = this.callback;
                this$0.stableId = f4.e_2.D0(this$0.stableId, new ClickCallbackAction(callback, view, this$0, 0));
                return;
            }
            default: {
                ChannelCardHolder this$02 = this.holder;
                ActionListener callback = this.callback;
                this$02.stableId = f4.e_2.D0(this$02.stableId, new ClickCallbackAction(callback, view, this$02, 1));
                return;
            }
        }
    }
}
