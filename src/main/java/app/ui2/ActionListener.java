package app.ui2;

/** The fragment component's name of the ItemListFragment injector. */
public interface ActionListener extends ItemListFragmentEntryPoint {
}
