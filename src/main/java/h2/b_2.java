/*
 * Its settings live in i until b() runs. Changes to i after b() do not reach a dialog already
 * made, and each call to b() creates a new one.
 */
package h2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * com.google.android.material.dialog.MaterialAlertDialogBuilder under its minified name, as
 * app/activity/UpdateStateCollector.kt uses it: the caller fills the parameters in {@link #i}
 * (d.d_2, the builder's AlertParams), and {@link #b()} creates the dialog from them.
 */
public class b_2 extends MaterialAlertDialogBuilder {
    public final d.d_2 i;

    public b_2(Context context) {
        super(context);
        // getContext() gives the builder's themed context, so i's inflater b inflates with the
        // dialog theme.
        this.i = new d.d_2(getContext());
    }

    /** create(), with the title, message, buttons and cancelable flag set in i. */
    public final AlertDialog b() {
        d.d_2 params = this.i;
        setTitle(params.d);
        setMessage(params.f);
        setPositiveButton(params.g, params.h);
        setNegativeButton(params.i, params.j);
        setCancelable(params.k);
        return create();
    }
}
