package app.ui2

import androidx.core.os.bundleOf
import app.actions.ExportMeasureLoader
import app.events.EventBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItemListFragment.deliverSharedUriResult() {
    val action = actionViewModel()
    // Loading runs on IO; a null URI returns before any fragment result or event is sent.
    val uri =
        withContext(Dispatchers.IO) { ExportMeasureLoader(actionViewModel = action).run() }
            ?: return
    val result = bundleOf("sharedBundleKey" to uri)
    parentFragmentManager.setFragmentResult(
        "sharedRequestKey",
        result
    )
    sharedViewModel().events.dispatch(EventBuilder(26).build())
}
