/*
 * Compares the old and new items at the given positions with equals, so the old items must be
 * non-null.
 */
package diff;

/** Diff callback of the card lists: two rows are the same when their items are equal. */
public final class CardDiffCallback extends app.adapter.ItemDiffCallback {
    @Override
    public boolean areItemsSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }
}
