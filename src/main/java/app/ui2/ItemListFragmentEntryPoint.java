package app.ui2;

/** Member injector of ItemListFragment (it has no injected members). */
public interface ItemListFragmentEntryPoint {
}
