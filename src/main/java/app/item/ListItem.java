/*
 * By default reset calls onBind, which does nothing.
 */
package app.item;

/**
 * A row of a card list (measure card, preference toggle, share target). The other ListItem names
 * (app.model, items, app.list, app.items) extend this one. An item overrides one of getViewType
 * and getTypeId (they name the same value) and may override onBind or reset.
 */
public interface ListItem {
    default void onBind() {
    }

    default void reset() {
        onBind();
    }

    default int getViewType() {
        // The two defaults call each other, so an item that overrides neither recurses until
        // StackOverflowError.
        return getTypeId();
    }

    default int getTypeId() {
        return getViewType();
    }

    default Object getKey() {
        // Rows of one view type share a key unless getKey is overridden.
        return getViewType();
    }
}
