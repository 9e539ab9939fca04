/*
 * Collects a dialog's title, icon, message and list, and apply later copies them onto the dialog
 * in one pass, while buttons skip this and go to the dialog at once through c. apply must run
 * after the fields are filled, since it reads them only then. A custom title view wins over the
 * plain title and icon.
 */
package d;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.R;

/**
 * What ArchiveTableHelper.createDialog puts into the dialog (in AppCompat, fields of the
 * non-public AlertController). The dialog applies them through AlertDialog's public setters when
 * it is created; the buttons are set at once.
 */
public final class DialogParts {
    private final i_2 dialog;
    /** title, its view (none here), custom title view */
    public CharSequence e;
    public TextView x;
    public View z;
    /** icon, icon resource, icon view (none here) */
    public Drawable v;
    public int u;
    public ImageView w;
    /** message and its view (none here) */
    public CharSequence f;
    public TextView y;
    /** list layout, single-choice item layout, item layout */
    public final int D = R.layout.abc_select_dialog_material;
    public final int E = R.layout.select_dialog_singlechoice_material;
    public final int F = R.layout.select_dialog_item_material;
    /** list adapter, checked item, list view */
    public ListAdapter A;
    /**
     * -1 means no checked item; apply checks and scrolls to B only when it is 0 or more.
     */
    public int B = -1;
    public ListView g;

    DialogParts(i_2 dialog) {
        this.dialog = dialog;
    }

    public i_2 getDialog() {
        return dialog;
    }

    /** Sets a button. */
    public void c(int which, CharSequence text, android.content.DialogInterface.OnClickListener listener) {
        dialog.setButton(which, text, listener);
    }

    void apply() {
        // A custom title view replaces both the title text and the icon, so e and v are ignored
        // whenever z is set.
        if (z != null) {
            dialog.setCustomTitle(z);
        } else {
            if (e != null) {
                dialog.setTitle(e);
            }
            if (v != null) {
                dialog.setIcon(v);
            }
        }
        if (f != null) {
            dialog.setMessage(f);
        }
        // The list appears only when g is set; A alone shows nothing. For example, B = 2 checks
        // the third row and scrolls to it.
        if (g != null) {
            g.setAdapter(A);
            if (B > -1) {
                g.setItemChecked(B, true);
                g.setSelection(B);
            }
            // The list view becomes the dialog's content view.
            dialog.setView(g);
        }
    }
}
