/*
 * A suspend function value that ties the main screen's collection to the lifecycle of its view
 * rather than of the fragment.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the main screen's collectors (LaunchObserversCoroutine) while its view is started.
 */
class ListStateCollector(private val fragment: ItemListFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
        // when the view drops below STARTED, so the collectors never run while it is stopped. The
        // call returns only when that lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (LaunchObserversCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
