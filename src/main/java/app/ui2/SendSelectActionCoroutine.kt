package app.ui2

import app.nfc.WriteLocationCommand

/**
 * Uses the current location text at call time, not a later value.
 */
suspend fun LocationFragment.sendSelectActionCoroutine() {
    val vm = actionViewModel()
    vm.storeItem(WriteLocationCommand(locationText))
}
