/*
 * Builds the settings list adapter: rows of PreferencesCheckBox.ORDER's view type inflate
 * item_preference, and row clicks go to itemActions.
 */
package adapter;

import app.nfc.PreferencesCheckBox;
import ch_s.ru.nfcxpro.R;
import handlers.CardActionListener;

/** The settings screen's rows. */
public final class PreferencesAdapter extends adapters.ItemsAdapter {
    public PreferencesAdapter(CardActionListener itemActions) {
        super(layoutOf(PreferencesCheckBox.ORDER.getViewType(), R.layout.item_preference), itemActions);
    }
}
