/*
 * Applies each emitted UserPreferences to the app: emit hands it to updateNightMode, where the
 * darkMode flag sets the AppCompat default night mode, and the action view model then decides
 * whether an update check is sent to the activity's view model.
 */
package app.activity

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import ch_s.ru.nfcxpro.activities.MainActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector
import model.UpdateAction
import app.nfc.UserPreferences

class NightModeCollector(
    val activity: MainActivity
) : FlowCollector<UserPreferences> {

    override suspend fun emit(state: UserPreferences) {
        updateNightMode(state)
    }

    suspend fun updateNightMode(state: UserPreferences) {
        // 2 turns night mode on, -1 follows the system setting
        val mode = if (state.darkMode) 2 else -1
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode")
        } else if (AppCompatDelegate.getDefaultNightMode() != mode) {
            // Re-apply the new default mode to every delegate still alive
            AppCompatDelegate.setDefaultNightMode(mode)
        }
        // This runs on every emission, even when the night mode is unchanged, so each preferences
        // update can send another CHECK.
        if (activity.actionViewModel.shouldCheckForUpdate()) {
            activity.viewModel.complete(UpdateAction.CHECK)
        }
    }
}
