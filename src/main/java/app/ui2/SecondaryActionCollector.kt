package app.ui2

internal suspend fun ItemListFragment.collectSecondaryActionState() {
    // Same handling as the writeState collector, applied to sideState actions.
    actionViewModel().sideState.collect { itemAction ->
        handleAction(activity = requireActivity(), action = itemAction)
    }
}

/**
 * The function above as the coroutine block the Java callers launch: new SecondaryActionCollector(fragment, null).
 */
class SecondaryActionCollector(private val fragment: ItemListFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collectSecondaryActionState()
}
