package app.ui2

import app.support.StateAction

/**
 * Suspends while collecting progress into StateAction with code 3.
 */
suspend fun MainFragment.collectThirdFlowCoroutine() {
    val vm = actionViewModel()
    vm.progressState.collect(StateAction(3, this))
}
