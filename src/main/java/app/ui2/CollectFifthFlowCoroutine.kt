package app.ui2

/**
 * Suspends while collecting scan state into MainUiHandler with index 1.
 */
suspend fun ActionFragment.collectFifthFlowCoroutine() {
    val vm = actionViewModel()
    vm.scanState.collect(MainUiHandler(this, 1))
}

/**
 * The function above as the coroutine block the Java callers launch: new CollectFifthFlowCoroutine(fragment, null).
 */
class CollectFifthFlowCoroutine(private val fragment: ActionFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collectFifthFlowCoroutine()
}
