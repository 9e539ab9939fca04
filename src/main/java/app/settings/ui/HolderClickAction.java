/*
 * Wraps a row click as a no-argument function that runs later and picks what to pass to
 * onItemClick by index. The callback must be an ActionClickHandler. The holder must be a
 * ToggleHolder for index 0 and an IconHolder otherwise, or the casts throw ClassCastException.
 */
package app.settings.ui;

import android.view.View;

import app.callback.ActionListener;
import app.ui2.ActionClickHandler;

import d1.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred row click built by HolderClickListener. Index 0 (a settings row) passes a copy of the
 * bound item with its flag inverted; any other index (a share target) passes the bound item.
 */
public final class HolderClickAction extends Lambda<Object> implements Function0<Object> {

    public final ActionListener callback;
    public final View view;
    public final k1_2 holder;
    public final int index;

    public HolderClickAction(ActionListener callback, View view, k1_2 holder, int index) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.callback = callback;
        this.view = view;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // A null callback turns the click into a no-op.
        if (this.callback != null) {
            if (this.index == 0) {
                ((ActionClickHandler) this.callback).onItemClick(this.view, ToggleHolder.withToggledState((ToggleHolder) this.holder, null));
            } else {
                ((ActionClickHandler) this.callback).onItemClick(this.view, ((IconHolder) this.holder).item);
            }
        }
        // Returns Unit, as callers of a Kotlin Function0 expect.
        return Unit.INSTANCE;
    }
}
