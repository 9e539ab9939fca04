package app.state;

/** A state of the location screen's data, carried by ActionViewModel.resultState. */
public abstract class UiState2 {
}
