package app.ui2

import app.support.StateAction

/**
 * Suspends while collecting preference changes into StateAction with code 2.
 */
suspend fun PreferencesFragment.observeStateCoroutine() {
    actionViewModel().userPreferences.preferencesFlow.collect(StateAction(2, this))
}

/**
 * The function above as the coroutine block ObserverCoroutine launches: new PreferencesCollectCoroutine(fragment, null).
 */
class PreferencesCollectCoroutine(private val fragment: PreferencesFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.observeStateCoroutine()
}
