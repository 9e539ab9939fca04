package items;

/** The list item as CardListAdapter and ItemDiffCallback read it. */
public interface ListItem extends app.model.ListItem {
}
