package app.ui2

/**
 * Suspends while collecting main state into MainUiHandler with index 0.
 */
suspend fun ActionFragment.collectFourthFlowCoroutine() {
    val vm = actionViewModel()
    vm.mainState.collect(MainUiHandler(this, 0))
}
