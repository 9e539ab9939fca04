package app.ui2

import app.nfc.CountThree.INSTANCE as CountThree
import app.nfc.CountTwo.INSTANCE as CountTwo

/**
 * Calls run in sequence, so CountThree is always stored before CountTwo.
 */
internal suspend fun ItemListFragment.emitSequentialActions() {
    actionViewModel().storeItem(CountThree)
    actionViewModel().storeItem(CountTwo)
}

/**
 * The function above as the coroutine block the Java callers launch: new SequentialActionEmitter(fragment, null).
 */
class SequentialActionEmitter(private val fragment: ItemListFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.emitSequentialActions()
}
