package recycler;

/** A run of matching items found by the diff (DiffUtil's Snake). */
public final class DiffSnake {
    public int x;
    public int y;
    public int size;
    public boolean removal;
    public boolean reverse;
}
