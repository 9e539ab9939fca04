package app.ui2

/**
 * Every uiState emission goes straight to onScreenState, with no wrapper.
 */
internal suspend fun UpdateFragment.collectUpdateState() = updateViewModel().uiState.collect { (this::onScreenState)(it) }
