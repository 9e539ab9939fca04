package app.settings.ui;

import android.view.View;

import app.callback.ActionListener;
import app.ui2.ActionClickHandler;

import d1.k1_2;

import kotlin.Unit;

/**
 * Deferred row click built by HolderClickListener. Index 0 (a settings row) passes a copy of the
 * bound item with its flag inverted; any other index (a share target) passes the bound item.
 */
public final class HolderClickAction extends o4.g_2 implements n4.a_2 {

    public final ActionListener callback;
    public final View view;
    public final k1_2 holder;
    public final int index;

    public HolderClickAction(ActionListener callback, View view, k1_2 holder, int index) {
        super(0);
        this.callback = callback;
        this.view = view;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object a() {
        if (this.callback != null) {
            if (this.index == 0) {
                ((ActionClickHandler) this.callback).onItemClick(this.view, ToggleHolder.withToggledState((ToggleHolder) this.holder, null));
            } else {
                ((ActionClickHandler) this.callback).onItemClick(this.view, ((IconHolder) this.holder).item);
            }
        }
        return Unit.INSTANCE;
    }
}
