package state;

/**
 * What the main screen's status strip shows (MainUiHandler mode 0), and the clock tick (other
 * modes).
 */
public abstract class UiState {
}
