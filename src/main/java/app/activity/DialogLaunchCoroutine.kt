package app.activity

import ch_s.ru.nfcxpro.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

class DialogLaunchCoroutine(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The startup job is built with a null second argument and handed to e1.
        f4.e_2.e1(activity, MainActivityStartupJob(activity, null))
    }
}
