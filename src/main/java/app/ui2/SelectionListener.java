package app.ui2;

/** The fragment component's name of the LocationFragment injector. */
public interface SelectionListener extends SnackbarBar {
}
