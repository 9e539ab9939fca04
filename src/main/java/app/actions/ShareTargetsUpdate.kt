/*
 * Each call of invoke emits the targets list captured at construction to the model's
 * progressState, so one object can publish that list more than once.
 */
package app.actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import landevan.viewmodels.ActionViewModel

/**
 * Publishes the share targets ShareTargetsLoader found; the share screen collects them
 * (progressState -> StateAction kind 3).
 */
class ShareTargetsUpdate(private val model: ActionViewModel, private val targets: List<Any>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.progressState.emit(targets)
    }
}
