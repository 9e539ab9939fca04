/*
 * Concrete RecyclerHolder that only passes its view upward, with no fields and no binding.
 */
package fallback;

import android.view.View;

/** Holder for a view type no item kind claims; it binds nothing. */
public final class FallbackViewHolder extends recycler.RecyclerHolder {
    public FallbackViewHolder(View itemView) {
        super(itemView);
    }
}
