/*
 * Holds the settings a dialog builder gathers before the dialog exists. Context a and its inflater
 * b are fixed at construction. Every other field is public and mutable, and the caller fills it
 * in. h2.b_2.b() copies the title, message, buttons and cancelable flag from here into its
 * builder.
 */
package d;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * The parameters an AlertDialog builder collects (AppCompat's AlertController.AlertParams, which
 * is not public), read by ArchiveTableHelper.createDialog.
 */
public final class d_2 {
    /** context */
    public final Context a;
    /** inflater */
    public final LayoutInflater b;
    /** icon */
    public Drawable c;
    /** title */
    public CharSequence d;
    /** custom title view */
    public View e;
    /** message */
    public CharSequence f;
    /** positive button text and listener */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** negative button text and listener */
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    /** cancelable */
    public boolean k = true;
    public DialogInterface.OnKeyListener l;
    /** list items, or an adapter, with their click listener */
    public CharSequence[] m;
    public ListAdapter n;
    public DialogInterface.OnClickListener o;
    /** single choice, and the checked item */
    public boolean p;
    /**
     * Starts at -1, which no list position can equal.
     */
    public int q = -1;

    public d_2(Context context) {
        this.a = context;
        this.b = LayoutInflater.from(context);
    }
}
