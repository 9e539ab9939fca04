/*
 * Adds no behaviour of its own. A caller must call dispatchLastEvent after its last update, or the
 * final merged batch never reaches the wrapped callback.
 */
package recycler;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/** Merges neighbouring list updates of one kind before they reach the adapter. */
public final class BatchingCallback extends BatchingListUpdateCallback {
    public BatchingCallback(ListUpdateCallback callback) {
        super(callback);
    }
}
