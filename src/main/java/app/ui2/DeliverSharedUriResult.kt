/*
 * Loads a URI on the IO dispatcher, posts it to the parent fragment manager as a fragment result
 * under a fixed request key, then dispatches an event through the shared view model; the class
 * wraps this as a coroutine block.
 */
package app.ui2

import androidx.core.os.bundleOf
import app.actions.ExportMeasureLoader
import app.events.EventBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItemListFragment.deliverSharedUriResult() {
    val action = actionViewModel()
    // A null URI returns early, so neither the fragment result nor the event is sent.
    val uri =
        withContext(Dispatchers.IO) { ExportMeasureLoader(action, null).run() }
            ?: return
    val result = bundleOf("sharedBundleKey" to uri)
    parentFragmentManager.setFragmentResult(
        "sharedRequestKey",
        result
    )
    sharedViewModel().events.dispatch(EventBuilder(26).build())
}

/**
 * The function above as the coroutine block ActionClickHandler launches: new DeliverSharedUriResult(fragment, null).
 */
class DeliverSharedUriResult(private val fragment: ItemListFragment, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.deliverSharedUriResult()
}
