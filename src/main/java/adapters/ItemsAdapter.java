/*
 * Gives the card adapters one shape: a view-type-to-layout map, a fresh CardDiffCallback and the
 * click listener go to CardListAdapter, and rows arrive through submitItems.
 */
package adapters;

import java.util.HashMap;
import java.util.List;

import app.adapter.CardListAdapter;
import diff.CardDiffCallback;
import handlers.CardActionListener;

/** A card list adapter that takes its rows through submitItems. */
public abstract class ItemsAdapter extends CardListAdapter {
    public ItemsAdapter(HashMap layouts, CardActionListener itemActions) {
        super(layouts, new CardDiffCallback(), itemActions);
    }

    public final void submitItems(List list) {
        submitList(list);
    }

    /** One view type with its layout. */
    public static HashMap layoutOf(int viewType, int layout) {
        // Holds one entry only; for example layoutOf(7, L) yields {7=L}, with both ints boxed as
        // Integer.
        HashMap layouts = new HashMap();
        layouts.put(viewType, layout);
        return layouts;
    }
}
