/*
 * Forwards each click to one FragmentClickListener, built in the constructor for the fragment and
 * action number. The clicked view is passed on unchanged.
 */
package app.ui2;

import android.view.View;

/** Click on one of the main screen's four targets, handled by FragmentClickListener. */
public final class ClickAction implements View.OnClickListener {
    public final FragmentClickListener listener;

    public ClickAction(ItemListFragment fragment, int action) {
        this.listener = new FragmentClickListener(fragment, action);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
