package app.ui2

import app.nfc.CountThree
import app.nfc.CountTwo

/**
 * Calls run in sequence, so CountThree is always stored before CountTwo.
 */
internal suspend fun ItemListFragment.emitSequentialActions() {
    actionViewModel().storeItem(CountThree)
    actionViewModel().storeItem(CountTwo)
}
