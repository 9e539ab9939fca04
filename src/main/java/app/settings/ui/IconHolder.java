/*
 * Holds a settings row with an icon, a header and support text. Clicks on the row go through
 * HolderClickListener with index 1. Two theme colors are resolved into tintCache once, when the
 * holder is built.
 */
package app.settings.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ActionListener;
import app.model.ListItem;

import ch_s.ru.nfcxpro.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import d1.k1_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IconHolder extends k1_2 {

    /**
     * Replaced on each row click, through HolderClickListener, by the result of f4.e_2.D0 over its
     * previous value.
     */
    public long stableId;
    /**
     * Not assigned in this class; the holder itself is handed to HolderClickAction when a click is
     * handled.
     */
    public ListItem item;
    public final ShapeableImageView read_more;
    /**
     * Keyed by Boolean: true maps to the resolved colorPrimary and false to colorError, as the
     * constructor loop fills it.
     */
    public final LinkedHashMap tintCache = new LinkedHashMap();
    public final MaterialTextView headerView;
    public final MaterialTextView supportView;
    // The names CardListAdapter binds the row by.
    public final MaterialTextView titleView;
    public final ShapeableImageView iconView;

    public IconHolder(View view, final ActionListener callback) {
        super(view);

        ConstraintLayout rootLayout =
                (ConstraintLayout) view.findViewById(R.id.rootLayout);

        this.read_more = (ShapeableImageView) view.findViewById(R.id.ivIcon);
        this.headerView = (MaterialTextView) view.findViewById(R.id.tvHeader);
        this.supportView = (MaterialTextView) view.findViewById(R.id.tvSupport);
        this.titleView = this.headerView;
        this.iconView = this.read_more;

        // Index 1 makes HolderClickListener cast the holder to IconHolder.
        view.setOnClickListener(new HolderClickListener(this, callback, 1));
        List iconTintAttrList = CollectionsKt.listOf(new Integer[]{
                Integer.valueOf(R.attr.colorPrimary),
                Integer.valueOf(R.attr.colorError)
        });

        // i is the list position, and only position 0 yields the key true. The negative check is
        // Kotlin's guard against the counter wrapping past Integer.MAX_VALUE.
        int i = 0;
        Iterator iterator = iconTintAttrList.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            int intValue = ((Number) next).intValue();

            // MaterialColors.getColor resolves the attribute against the theme of the view's
            // context, so the colors follow the theme the row was inflated with.
            Object backend = MaterialColors.getColor(view, intValue);

            this.tintCache.put(Boolean.valueOf(i == 0), backend);
            i = i2;
        }

        // A null tint list leaves the icon drawn in its own colors. tintCache is only filled here
        // and is not applied to the icon.
        if (this.read_more != null) {
            this.read_more.setImageTintList(null);
        }
    }
}
