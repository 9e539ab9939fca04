package app.ui2

/**
 * Suspends while collecting; each read state goes to LabelUpdater with index 0.
 */
suspend fun LocationFragment.collectFlowCoroutine() {
    val vm = actionViewModel()
    vm.readState.collect(LabelUpdater(this, 0))
}
