/*
 * Builds the measure list adapter: rows of Measure.PARSER's view type inflate item_measure_card,
 * and row clicks go to itemActions.
 */
package app.adapters;

import app.nfc.Measure;
import ch_s.ru.nfcxpro.R;
import handlers.CardActionListener;

/** The main screen's measure cards. */
public final class ListAdapter extends adapters.ItemsAdapter {
    public ListAdapter(CardActionListener itemActions) {
        super(layoutOf(Measure.PARSER.getViewType(), R.layout.item_measure_card), itemActions);
    }
}
