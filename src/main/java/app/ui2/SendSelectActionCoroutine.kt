package app.ui2

import app.nfc.WriteLocationCommand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Uses the current location text at call time, not a later value.
 */
suspend fun LocationFragment.sendSelectActionCoroutine() {
    val vm = actionViewModel()
    vm.storeItem(WriteLocationCommand(locationText))
}

/** The Java callers' handle on sendSelectActionCoroutine: a suspend block to launch. */
class SendSelectActionCoroutine(private val fragment: LocationFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.sendSelectActionCoroutine()
}
