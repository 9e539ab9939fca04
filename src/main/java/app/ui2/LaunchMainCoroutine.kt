package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect is bound to this fragment's lifecycle owner, not the caller's.
 */
suspend fun LocationFragment.launchMainCoroutine() {
    launchEffect(lifecycleOwner(), InitCoroutine(this))
}

/** The Java callers' handle on launchMainCoroutine: a suspend block to launch. */
class LaunchMainCoroutine(private val fragment: LocationFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.launchMainCoroutine()
}
