package app.ui2

/**
 * The details effect is bound to this fragment's lifecycle owner.
 */
suspend fun MainFragment.launchDetailsCoroutine() {
    launchEffect(lifecycleOwner(), ScreenLaunchCoroutine(this))
}
