package app.listener;

/** The row click listener as ActionClickHandler implements it. */
public interface ActionListener extends handlers.CardActionListener {
}
