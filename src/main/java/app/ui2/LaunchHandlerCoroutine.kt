package app.ui2

/**
 * The observer effect is tied to this fragment's lifecycle owner.
 */
suspend fun PreferencesFragment.launchHandlerCoroutine() {
    launchEffect(lifecycleOwner(), ObserverCoroutine(this))
}
