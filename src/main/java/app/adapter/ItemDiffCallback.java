/*
 * Holds the old and new lists submitList fills before diffing; areContentsSame reads both items'
 * keys yet returns true for any valid pair, while areItemsSame is left to subclasses.
 */
package app.adapter;

import items.ListItem;

import java.util.ArrayList;

public abstract class ItemDiffCallback {
    public final ArrayList oldItems = new ArrayList();
    public final ArrayList newItems = new ArrayList();


    public final boolean areContentsSame(int oldPosition, int newPosition) {
        ListItem oldItem = (ListItem) oldItems.get(oldPosition);
        oldItem.getKey();
        ListItem newItem = (ListItem) newItems.get(newPosition);
        newItem.getKey();
        return true;
    }

    public abstract boolean areItemsSame(int i, int i2);
}
