/*
 * Stores a WriteShuntCommand built from a list position in the action view model.
 * SendIndexedActionCoroutine wraps that call as a suspend block, ignoring its scope, so that
 * callers can launch it.
 */
package app.ui2

import app.nfc.WriteShuntCommand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ActionFragment.sendIndexedActionCoroutine(position: Int) {
    val vm = actionViewModel()
    vm.storeItem(WriteShuntCommand(position))
}

/** The Java callers' handle on sendIndexedActionCoroutine: a suspend block to launch. */
class SendIndexedActionCoroutine(private val fragment: ActionFragment, private val position: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.sendIndexedActionCoroutine(position)
}
