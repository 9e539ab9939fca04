/*
 * Array adapter that puts each dialog item in the row's android.R.id.text1 view and reports its
 * position as a stable id.
 */
package d;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The adapter over a dialog's plain item list (AppCompat's CheckedItemAdapter). */
public final class f_2 extends ArrayAdapter<CharSequence> {
    public f_2(Context context, int resource, CharSequence[] objects) {
        // A null array becomes an empty one, giving zero rows.
        super(context, resource, android.R.id.text1, objects != null ? objects : new CharSequence[0]);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
