/*
 * Holds the views of one card with a header row and four channel rows, and sends clicks on the
 * card and on its share icon to the shared callback. The constructor looks up five row layouts in
 * a fixed order. It takes the title, subtitle and share icon from the first row, and a name, value
 * and info view from each of the other four, so the three channel lists line up by index. Both
 * click listeners capture this holder: its item field is read when a click is handled, and its
 * stableId is rewritten on each click.
 */
package app.settings.ui;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.callback.ActionListener;
import app.model.ListItem;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import d1.k1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChannelCardHolder extends k1_2 {

    public ImageFilterView shareView;
    /** The share icon as CardListAdapter reads it (the same view as shareView). */
    public ImageFilterView shareButton;
    /**
     * Replaced on every click by the result of f4.e_2.D0, which receives the previous value.
     */
    public long stableId;
    /**
     * Passed to the callback when the card or the share icon is clicked; it is not assigned in
     * this class.
     */
    public ListItem item;
    /**
     * Filled in the constructor in this order: layoutHeader, layoutChannel1, layoutChannel2,
     * layoutChannel3, layoutVolt. Position 0 is the header row.
     */
    public final ArrayList layouts = new ArrayList();
    public MaterialTextView titleView;
    public MaterialTextView subtitleView;
    /**
     * Entry k of each channel list comes from layouts entry k+1, so index 0 is channel 1 and index
     * 3 is the layoutVolt row.
     */
    public final ArrayList channelNameViews = new ArrayList();
    public final ArrayList channelValueViews = new ArrayList();
    public final ArrayList channelInfoViews = new ArrayList();
    public final MaterialCardView cardView;

    public ChannelCardHolder(View view, final ActionListener callback) {
        super(view);
        this.cardView = (MaterialCardView) view.findViewById(R.id.rootLayout);
        List ids = CollectionsKt.listOf(new Integer[]{
                Integer.valueOf(R.id.layoutHeader),
                Integer.valueOf(R.id.layoutChannel1),
                Integer.valueOf(R.id.layoutChannel2),
                Integer.valueOf(R.id.layoutChannel3),
                Integer.valueOf(R.id.layoutVolt)
        });

        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            int layoutId = ((Number) iterator.next()).intValue();
            View tempView = view.findViewById(layoutId);
            layouts.add(tempView);
        }

        // i counts positions in layouts. The negative check is Kotlin's guard against an index
        // counter that wraps past Integer.MAX_VALUE.
        int i = 0;
        for (Object o : layouts) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View childView = (View) o;
            if (i == 0) {
                this.titleView = (MaterialTextView) childView.findViewById(R.id.tvTitle);
                this.subtitleView = (MaterialTextView) childView.findViewById(R.id.tvSubTitle);
                this.shareView = (ImageFilterView) childView.findViewById(R.id.ivShare);
            } else {
                this.channelNameViews.add(childView
                        .findViewById(R.id.tvChName));
                this.channelValueViews.add(childView
                        .findViewById(R.id.tvChValue));
                this.channelInfoViews.add(childView
                        .findViewById(R.id.tvChInfo));
            }
            i = i2;
        }
        // Both fields point at the same view, so a missing share icon leaves both null.
        this.shareButton = this.shareView;
        // Index 0 marks a click on the whole card and index 1 a click on the share icon; each
        // listener hands its index on.
        view.setOnClickListener(new IndexedClickListener(this, callback, 0));

        View button = this.shareView;
        // The share listener is attached only when the layout has an ivShare view.
        if (button != null) {
            button.setOnClickListener(new IndexedClickListener(this, callback, 1));
        }
    }
}
