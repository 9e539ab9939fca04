/*
 * Sits in RecyclerView's package to read the package-private mDecorInsets, and returns that Rect
 * itself, so writing to it changes the layout params.
 */
package androidx.recyclerview.widget;

import android.graphics.Rect;

/** Reads the item decoration insets RecyclerView keeps in a child's layout params. */
public final class DecorInsets {
    private DecorInsets() {
    }

    public static Rect of(RecyclerView.LayoutParams params) {
        return params.mDecorInsets;
    }
}
