package app.activity

import ch_s.ru.nfcxpro.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import lambdas.ActionStateCollector

/** Collects the action state of the activity's view model for as long as it runs. */
class ActionObserverCoroutine(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    /** The form MainActivityStartupJob builds, with the unused completion of a suspend lambda. */
    constructor(activity: MainActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the scope is cancelled; kind 1 selects the
        // collector body.
        activity.actionViewModel.actionState.collect(ActionStateCollector(1, activity))
    }
}
