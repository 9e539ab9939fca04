package app.activity

import ch_s.ru.nfcxpro.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the stored user preferences and applies them to the activity. */
class StateCollectCoroutine(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivityStartupJob builds, with the unused completion of a suspend lambda. */
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // Every preferences emission goes to NightModeCollector; suspends until cancelled or the
        // flow ends.
        activity.actionViewModel.userPreferences.preferencesFlow.collect(
            NightModeCollector(activity)
        )
    }
}
