/*
 * Emits the given state, null included, into the side flow.
 */
package app.actions

import state.UiState
import landevan.viewmodels.ActionViewModel

suspend fun forwardSecondFlowCoroutine(viewModel: ActionViewModel, state: UiState?) {
    viewModel.sideState.emit(state)
}
