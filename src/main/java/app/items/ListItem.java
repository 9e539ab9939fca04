package app.items;

/** The list item as preference rows and share targets implement it. */
public interface ListItem extends items.ListItem {
}
