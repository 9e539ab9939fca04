/*
 * Abstract RecyclerHolder subclass that only passes its item view upward.
 */
package d1;

import android.view.View;

/** Base of the card list holders (RecyclerView.ViewHolder). */
public abstract class k1_2 extends recycler.RecyclerHolder {
    public k1_2(View itemView) {
        super(itemView);
    }
}
