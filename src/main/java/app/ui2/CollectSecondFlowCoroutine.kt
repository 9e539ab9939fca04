package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting; each result state goes to LabelUpdater index 1.
 */
suspend fun LocationFragment.collectSecondFlowCoroutine() {
    val vm = actionViewModel()
    vm.resultState.collect(LabelUpdater(this, 1))
}

/** The Java callers' handle on collectSecondFlowCoroutine: a suspend block to launch. */
class CollectSecondFlowCoroutine(private val fragment: LocationFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectSecondFlowCoroutine()
}
