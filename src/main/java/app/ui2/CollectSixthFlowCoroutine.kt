package app.ui2

/**
 * Collects the same read state flow as LocationFragment, here using index 2.
 */
suspend fun ActionFragment.collectSixthFlowCoroutine() {
    val vm = actionViewModel()
    vm.readState.collect(MainUiHandler(this, 2))
}

/**
 * The function above as the coroutine block the Java callers launch: new CollectSixthFlowCoroutine(fragment, null).
 */
class CollectSixthFlowCoroutine(private val fragment: ActionFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collectSixthFlowCoroutine()
}
