package app.activity

import ch_s.ru.nfcxpro.activities.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class DialogLaunchCoroutine(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The startup job is built with a null second argument; it runs while the activity is
        // started.
        @Suppress("UNCHECKED_CAST")
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, MainActivityStartupJob(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
