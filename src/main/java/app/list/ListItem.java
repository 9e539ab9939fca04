package app.list;

/** The list item as measures implement it. */
public interface ListItem extends items.ListItem {
}
