package app.ui2

/**
 * Suspends while collecting main state into MainUiHandler with index 0.
 */
suspend fun ActionFragment.collectFourthFlowCoroutine() {
    val vm = actionViewModel()
    vm.mainState.collect(MainUiHandler(this, 0))
}

/**
 * The function above as the coroutine block the Java callers launch: new CollectFourthFlowCoroutine(fragment, null).
 */
class CollectFourthFlowCoroutine(private val fragment: ActionFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collectFourthFlowCoroutine()
}
