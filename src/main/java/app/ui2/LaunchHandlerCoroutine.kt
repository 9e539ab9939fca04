package app.ui2

/**
 * The observer effect is tied to this fragment's lifecycle owner.
 */
suspend fun PreferencesFragment.launchHandlerCoroutine() {
    launchEffect(lifecycleOwner(), ObserverCoroutine(this))
}

/**
 * The function above as the coroutine block PreferencesFragment launches: new PreferencesLaunchCoroutine(fragment, null).
 */
class PreferencesLaunchCoroutine(private val fragment: PreferencesFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.launchHandlerCoroutine()
}
