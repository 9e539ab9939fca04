package app.ui2

/**
 * The details effect is bound to this fragment's lifecycle owner.
 */
suspend fun ShareFragment.launchDetailsCoroutine() {
    launchEffect(lifecycleOwner(), ScreenLaunchCoroutine(this))
}

/**
 * The function above as the coroutine block ShareFragment launches: new LaunchDetailsCoroutine(fragment, null).
 */
class LaunchDetailsCoroutine(private val fragment: ShareFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.launchDetailsCoroutine()
}
