/*
 * Routes list taps to the listener held in params, passing the dialog and the tapped row position;
 * the row id is not passed on.
 */
package d;

import android.view.View;
import android.widget.AdapterView;

/** Item clicks of a dialog list: kind 0 tells the params' listener and closes a plain list. */
public final class c_2 implements AdapterView.OnItemClickListener {
    private final d_2 params;
    private final int kind;
    private final DialogParts parts;

    public c_2(d_2 params, int kind, DialogParts parts) {
        this.params = params;
        this.kind = kind;
        this.parts = parts;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.o.onClick(parts.getDialog(), position);
        // When params.p is true the dialog stays open after the tap. When it is false the dialog
        // is dismissed only after the listener has run, so the listener still sees it open.
        if (!params.p) {
            parts.getDialog().dismiss();
        }
    }
}
