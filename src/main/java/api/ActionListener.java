package api;

/** The row click listener as CardListAdapter keeps it. */
public interface ActionListener extends app.callback.ActionListener {
}
