package app.ui2

import app.support.StateAction

/**
 * Suspends while collecting progress into StateAction with code 3.
 */
suspend fun ShareFragment.collectThirdFlowCoroutine() {
    val vm = actionViewModel()
    vm.progressState.collect(StateAction(3, this))
}

/**
 * The function above as the coroutine block ScreenLaunchCoroutine launches: new CollectFlowsCoroutine(fragment, null).
 */
class CollectFlowsCoroutine(private val fragment: ShareFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collectThirdFlowCoroutine()
}
