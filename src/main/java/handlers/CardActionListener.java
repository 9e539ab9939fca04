package handlers;

/** The row click listener as CardListAdapter receives it. */
public interface CardActionListener extends api.ActionListener {
}
