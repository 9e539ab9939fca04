package app.ui2

import app.support.StateAction

/**
 * Suspends while collecting preference changes into StateAction with code 2.
 */
suspend fun PreferencesFragment.observeStateCoroutine() {
    actionViewModel().userPreferences.preferencesFlow.collect(StateAction(2, this))
}
