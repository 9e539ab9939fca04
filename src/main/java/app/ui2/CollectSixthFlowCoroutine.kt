package app.ui2

/**
 * Collects the same read state flow as LocationFragment, here using index 2.
 */
suspend fun ActionFragment.collectSixthFlowCoroutine() {
    val vm = actionViewModel()
    vm.readState.collect(MainUiHandler(this, 2))
}
