package app.activity

import ch_s.ru.nfcxpro.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the update state and shows the update dialog when a download is available. */
class UpdateCheckCoroutine(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivityStartupJob builds, with the launching continuation (unused). */
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is passed as owner for logging; kind 0 selects the download-available branch.
        activity.viewModel.uiState.collect(UpdateStateCollector(scope, 0, activity))
    }
}
