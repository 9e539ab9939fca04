package app.ui2

/**
 * requireActivity() throws if a writeState action arrives after the fragment detaches.
 */
internal suspend fun ItemListFragment.collectActionState() {
    actionViewModel().writeState.collect { itemAction ->
        handleAction(activity = requireActivity(), action = itemAction)
    }
}
