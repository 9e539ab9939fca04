/*
 * Refreshes NFC status once, then collects the manager's tag events, which are produced on the
 * worker dispatcher, into an UpdateStateCollector. The class wraps this as a suspend block that
 * takes a scope.
 */
package app.actions

import app.activity.UpdateStateCollector
import app.state.AppDispatchers
import landevan.viewmodels.ActionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

suspend fun observeActionsCoroutine(scope: CoroutineScope, viewModel: ActionViewModel) {
    viewModel.refreshNfcStatus()
    viewModel.manager.tagEvents()
        .flowOn(AppDispatchers.worker)
        .collect(
            UpdateStateCollector(scope, 2, viewModel)
        )
}

/** The function above as the block ObserveActionsLauncher launches: ObserveActionsCoroutine(vm, null). */
class ObserveActionsCoroutine(
    private val viewModel: ActionViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the event flow runs or until the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = observeActionsCoroutine(scope, viewModel)
}
