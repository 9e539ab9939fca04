/*
 * Passes each list change from a diff to a RecyclerView adapter through AdapterListUpdateCallback,
 * which turns insert, remove, move and change into the adapter's matching notifyItem calls, so
 * only the rows that differ are redrawn.
 */
package androidx.fragment.app;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/** List update callback that forwards to an adapter (AdapterListUpdateCallback). */
public final class p implements ListUpdateCallback {
    public final AdapterListUpdateCallback callback;

    public p(RecyclerView.Adapter adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    /**
     * The payload reaches notifyItemRangeChanged unchanged and may be null.
     */
    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
