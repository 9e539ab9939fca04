package app.model;

/** The list item as the card holders keep it. */
public interface ListItem extends app.item.ListItem {
}
