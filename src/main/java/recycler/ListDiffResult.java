/*
 * Marks every matched old and new position with its partner and a flag, so the adapter can tell
 * unchanged items from changed ones. getPostponedUpdate pulls one pending update out of a list and
 * shifts the updates that follow it.
 */
package recycler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.adapter.ItemDiffCallback;

/**
 * Result of CardListAdapter.submitList's diff (DiffUtil's DiffResult): the snakes, led by a root
 * snake at (0, 0), and a status per old and new position. A matched pair gets flag 1 when
 * callback.areItemsSame says its contents are the same, else 2 (reported as a change).
 * Moves are not detected.
 */
public final class ListDiffResult {
    public final ItemDiffCallback callback;
    public final List snakes;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int oldListSize;
    public final int newListSize;
    public final boolean detectMoves = false;

    public ListDiffResult(ItemDiffCallback callback, List snakes, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.snakes = snakes;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Both arrays are reset first, so any position that no snake covers keeps status 0.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.oldListSize = callback.oldItems.size();
        this.newListSize = callback.newItems.size();
        DiffSnake first = snakes.isEmpty() ? null : (DiffSnake) snakes.get(0);
        // A root of size 0 at (0, 0) is inserted when the list is empty or starts elsewhere. It
        // sets no statuses, and snakes must be mutable for the insert to work.
        if (first == null || first.x != 0 || first.y != 0) {
            snakes.add(0, new DiffSnake());
        }
        for (Object o : snakes) {
            DiffSnake snake = (DiffSnake) o;
            for (int j = 0; j < snake.size; j++) {
                int oldPos = snake.x + j;
                int newPos = snake.y + j;
                int flag = callback.areItemsSame(oldPos, newPos) ? 1 : 2;
                // The partner position goes in bits 5 and up and the flag in the low five bits:
                // old 3 matched to new 4 with equal contents gives an old status of (4 << 5) | 1 =
                // 129 and a new status of (3 << 5) | 1 = 97.
                oldItemStatuses[oldPos] = (newPos << 5) | flag;
                newItemStatuses[newPos] = (oldPos << 5) | flag;
            }
        }
    }

    /** Takes out and returns the postponed update for pos of the given kind. */
    public static PendingUpdate getPostponedUpdate(int pos, List updates, boolean removal) {
        PendingUpdate found = null;
        Iterator iterator = updates.iterator();
        while (iterator.hasNext()) {
            PendingUpdate update = (PendingUpdate) iterator.next();
            if (update.posInOwnerList == pos && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        // Only the updates after the found one shift, by one per removal or insertion. If nothing
        // matched, the first loop has used up the iterator, so nothing shifts and null is
        // returned. For example, with A at pos 2 and B at currentPos 7, taking A as a removal
        // leaves B at 6.
        while (iterator.hasNext()) {
            PendingUpdate update = (PendingUpdate) iterator.next();
            if (removal) {
                update.currentPos--;
            } else {
                update.currentPos++;
            }
        }
        return found;
    }
}
