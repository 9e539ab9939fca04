/*
 * Adapts a function to FlowCollector: each emitted UiState is handed to show at once, with no
 * buffering or filtering.
 */
package app.ui2

import kotlinx.coroutines.flow.FlowCollector
import uistate.UiState

/** Hands each collected update state to [show] (UpdateFragment.onScreenState). */
class VisibleLiveDataUpdate(val show: (UiState) -> Unit) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        show(value)
    }
}
