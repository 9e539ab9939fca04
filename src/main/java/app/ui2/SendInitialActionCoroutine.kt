package app.ui2

import app.nfc.WriteToArchiveCommand

/**
 * Each call stores a new archive write command; no arguments are taken.
 */
suspend fun ActionFragment.sendInitialActionCoroutine() {
    val vm = actionViewModel()
    vm.storeItem(WriteToArchiveCommand())
}

/**
 * The function above as the coroutine block the Java callers launch: new SendInitialActionCoroutine(fragment, null).
 */
class SendInitialActionCoroutine(private val fragment: ActionFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.sendInitialActionCoroutine()
}
