package app.activity

import ch_s.ru.nfcxpro.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the stored user preferences and applies them to the activity. */
class StateCollectCoroutine(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every preferences emission goes to NightModeCollector; suspends until cancelled or the
        // flow ends.
        activity.actionViewModel.settings.userPreferences.collect(
            NightModeCollector(activity)
        )
    }
}
