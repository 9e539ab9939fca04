package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting; each read state goes to LabelUpdater with index 0.
 */
suspend fun LocationFragment.collectFlowCoroutine() {
    val vm = actionViewModel()
    vm.readState.collect(LabelUpdater(this, 0))
}

/** The Java callers' handle on collectFlowCoroutine: a suspend block to launch. */
class CollectFlowCoroutine(private val fragment: LocationFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFlowCoroutine()
}
