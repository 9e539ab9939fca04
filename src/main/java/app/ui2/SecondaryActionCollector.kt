package app.ui2

internal suspend fun ItemListFragment.collectSecondaryActionState() {
    // Same handling as the writeState collector, applied to sideState actions.
    actionViewModel().sideState.collect { itemAction ->
        handleAction(activity = requireActivity(), action = itemAction)
    }
}
