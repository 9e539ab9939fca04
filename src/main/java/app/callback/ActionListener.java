/*
 * Declares the single row click callback, which receives the clicked view and the row's ListItem.
 */
package app.callback;

import android.view.View;

import app.item.ListItem;

/**
 * Click on a card list row (or on a view inside it). The other names (api, handlers,
 * app.listener) extend this one; ActionClickHandler implements it.
 */
public interface ActionListener {
    void onAction(View view, ListItem listItem);
}
