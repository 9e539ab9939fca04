package app.ui2

import app.nfc.WriteToArchiveCommand

/**
 * Each call stores a new archive write command; no arguments are taken.
 */
suspend fun ActionFragment.sendInitialActionCoroutine() {
    val vm = actionViewModel()
    vm.storeItem(WriteToArchiveCommand())
}
