package app.ui2

import app.nfc.WriteShuntCommand

/**
 * The position is passed unchanged into the shunt write command.
 */
suspend fun ActionFragment.sendIndexedActionCoroutine(position: Int) {
    val vm = actionViewModel()
    vm.storeItem(WriteShuntCommand(position))
}
