/*
 * Forwards each update UI state value to onScreenState; UpdateStateCollector runs this as a
 * coroutine block.
 */
package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Nothing return type means this never returns normally; only cancellation or an exception
 * ends the collection.
 */
internal suspend fun UpdateFragment.collectUpdateState(): Nothing = updateViewModel().uiState.collect { (this::onScreenState)(it) }

/** collectUpdateState as the coroutine UpdateFragment and CollectStateCoroutine launch. */
class UpdateStateCollector(val fragment: UpdateFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectUpdateState()
    }
}
