package app.ui2

/**
 * requireActivity() throws if a writeState action arrives after the fragment detaches.
 */
internal suspend fun ItemListFragment.collectActionState() {
    actionViewModel().writeState.collect { itemAction ->
        handleAction(activity = requireActivity(), action = itemAction)
    }
}

/**
 * The function above as the coroutine block the Java callers launch: new ActionStateCollector(fragment, null).
 */
class ActionStateCollector(private val fragment: ItemListFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collectActionState()
}
