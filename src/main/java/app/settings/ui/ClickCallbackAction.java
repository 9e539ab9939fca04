/*
 * Runs as a deferred action that reports a click on a channel card to the callback, passing the
 * clicked view and the holder's bound item. IndexedClickListener builds it with index 0 for the
 * card and 1 for the share icon. Every index takes the same path through invokeCallback.
 */
package app.settings.ui;

import android.view.View;

import app.callback.ActionListener;
import app.ui2.ActionClickHandler;
import app.model.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickCallbackAction extends Lambda<Object> implements Function0<Object> {

    /**
     * Handed on from IndexedClickListener; both switches below reach the same call for every
     * value.
     */
    public final int index;
    public final ActionListener callback;
    public final View view;
    public final ChannelCardHolder holder;

    public ClickCallbackAction(ActionListener callback, View view, ChannelCardHolder holder, int index) {
        super(0);
        this.index = index;
        this.callback = callback;
        this.view = view;
        this.holder = holder;
    }

    /**
     * Returns Unit.INSTANCE after the callback, as the Kotlin Function0 contract requires.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                invokeCallback();
                return unit;

            default:
                invokeCallback();
                return unit;
        }
    }

    public final void invokeCallback() {
        switch (this.index) {
            case 0: {
                ActionListener callback = this.callback;
                // A null callback makes the click do nothing. A non-null callback must be an
                // ActionClickHandler, or the cast throws ClassCastException.
                if (callback != null) {
                    View v = this.view;
                    // The item is read from the holder when the action runs, not when it was
                    // built, so an item reassigned in between is the one reported.
                    ListItem holder_item = this.holder.item;
                    ((ActionClickHandler) callback).onItemClick(v, holder_item);
                }
                return;
            }
            default: {
                ActionListener callback = this.callback;
                if (callback != null) {
                    View v = this.view;
                    ListItem holder_item = this.holder.item;
                    ((ActionClickHandler) callback).onItemClick(v, holder_item);
                }
                return;
            }
        }
    }
}
