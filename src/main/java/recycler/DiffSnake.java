/*
 * Snakes sort by their start: for (2, 5) and (2, 3) the x values tie, 5 - 3 is positive, so (2, 3)
 * comes first.
 */
package recycler;

import java.util.Comparator;

/** A run of matching items found by the diff (DiffUtil's Snake). */
public final class DiffSnake {
    /** DiffUtil's snake order: by x, then by y. */
    public static final Comparator<DiffSnake> COMPARATOR = (first, second) -> {
        int byX = first.x - second.x;
        return byX == 0 ? first.y - second.y : byX;
    };

    public int x;
    public int y;
    public int size;
    public boolean removal;
    public boolean reverse;
}
