/*
 * Draws the theme's list divider between items; an orientation other than 0 or 1 makes
 * DividerItemDecoration throw IllegalArgumentException.
 */
package app.decorations;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** Divider between the measure cards, along the layout manager's orientation (0 horizontal, 1 vertical). */
public final class ItemDivider extends DividerItemDecoration {
    public ItemDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
