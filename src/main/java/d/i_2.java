/*
 * AppCompat AlertDialog that builds one DialogParts for itself and applies it before creation; q
 * picks the theme id.
 */
package d;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/** The AlertDialog that ArchiveTableHelper.createDialog builds; f holds its parts. */
public class i_2 extends AlertDialog {
    public final DialogParts f;

    public i_2(Context context, int theme) {
        super(context, theme);
        this.f = new DialogParts(this);
    }

    /**
     * Stands in for AlertDialog.resolveDialogTheme (not public): the given resource, or the theme's
     * alertDialogTheme.
     */
    public static int q(Context context, int resid) {
        // An id whose top byte is 1 or more is returned as is, while 0 goes to the theme lookup.
        if (((resid >>> 24) & 0xff) >= 0x01) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so whatever apply sets is in place when AlertDialog builds
        // its content.
        f.apply();
        super.onCreate(savedInstanceState);
    }
}
