/*
 * Emits the given state, null included, into the main flow.
 */
package app.actions

import state.UiState
import landevan.viewmodels.ActionViewModel

suspend fun forwardFirstFlowCoroutine(viewModel: ActionViewModel, state: UiState?) {
    viewModel.mainState.emit(state)
}
