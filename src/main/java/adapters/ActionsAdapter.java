/*
 * Builds the share list adapter: rows of SharedItem.ORDER's view type inflate item_shared, and row
 * clicks go to itemActions.
 */
package adapters;

import app.nfc.SharedItem;
import ch_s.ru.nfcxpro.R;
import handlers.CardActionListener;

/** The share screen's target apps. */
public final class ActionsAdapter extends ItemsAdapter {
    public ActionsAdapter(CardActionListener itemActions) {
        super(layoutOf(SharedItem.ORDER.getViewType(), R.layout.item_shared), itemActions);
    }
}
