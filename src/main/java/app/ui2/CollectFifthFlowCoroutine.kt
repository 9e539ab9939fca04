package app.ui2

/**
 * Suspends while collecting scan state into MainUiHandler with index 1.
 */
suspend fun ActionFragment.collectFifthFlowCoroutine() {
    val vm = actionViewModel()
    vm.scanState.collect(MainUiHandler(this, 1))
}
