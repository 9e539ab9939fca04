package ui

/** A status-line state (MainUiHandler mode 0). */
typealias UiMessage = state.UiState

/** A status-line text. */
typealias TextMessage = state.StateMessage

/** A one-shot message, shown in a snackbar through ActionViewModel.actionState. */
typealias UiState = Any
