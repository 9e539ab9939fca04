package app.ui2;

/** Member injector of UpdateFragment (it has no injected members). */
public interface UpdateFragmentEntryPoint {
}
