package app.ui2;

/** Member injector of LocationFragment (it has no injected members). */
public interface SnackbarBar {
}
