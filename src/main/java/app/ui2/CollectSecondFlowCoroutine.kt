package app.ui2

/**
 * Suspends while collecting; each result state goes to LabelUpdater index 1.
 */
suspend fun LocationFragment.collectSecondFlowCoroutine() {
    val vm = actionViewModel()
    vm.resultState.collect(LabelUpdater(this, 1))
}
