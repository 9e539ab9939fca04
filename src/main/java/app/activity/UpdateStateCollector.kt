/*
 * Holds three FlowCollector bodies, with kind choosing which one runs and owner and arg cast to
 * the types that body needs. Kind 0 watches UpdateState and, on DownloadAvailable, builds and
 * shows an update dialog whose two buttons are UpdateDialogListener kinds 0 and 1. Kind 1 turns
 * raw DataStore Preferences into UserPreferences and forwards them to the collector held in owner.
 * Any other kind passes a text with the ConnectionType to f4.e_2.x0 and refreshes the
 * ActionViewModel's actions.
 */
package app.activity

import ch_s.ru.nfcxpro.R
import ch_s.ru.nfcxpro.activities.MainActivity
import landevan.viewmodels.ActionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.nfc.ConnectionType
import app.nfc.UserPreferences
import preferences.PreferencesRepository
import update.DownloadAvailable
import update.UpdateState

/** Several collectors in one class; [kind] selects the body that runs. */
class UpdateStateCollector(
    val owner: Any?,
    val kind: Int,
    val arg: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only DownloadAvailable opens the dialog, and every other UpdateState is ignored. A
            // value that is not an UpdateState fails the cast.
            0 -> if (value as UpdateState == DownloadAvailable) {
                f4.e_2.x0(owner as CoroutineScope, "Download.Available")
                val activity = arg as MainActivity
                val builder = h2.b_2(activity)
                val params = builder.i as d.d_2
                params.d = params.a.getText(R.string.updating)
                params.f = params.a.getText(R.string.update_available)
                val positiveListener = UpdateDialogListener(0, activity)
                val context = params.a
                params.g = context.getText(R.string.update_loading)
                params.h = positiveListener
                val negativeListener = UpdateDialogListener(1, activity)
                params.i = context.getText(R.string.cancel)
                params.j = negativeListener
                // Not cancelable
                params.k = false
                val alertDialog = builder.b()
                alertDialog.show()
                // Each DownloadAvailable emission builds a new dialog and replaces the one stored
                // on the activity.
                activity.dialog = alertDialog
            }
            1 -> {
                val downstream = owner as FlowCollector<Any?>
                val preferences = value as androidx.datastore.preferences.core.Preferences
                val repository = arg as PreferencesRepository
                // The first field is always false here. readFlag gets a default for each key:
                // false for LEGACY_MODE_KEY and FLAG_KEY_8, and true for FLAG_KEY_3 through
                // FLAG_KEY_7.
                val userPreferences = UserPreferences(
                    false,
                    PreferencesRepository.readFlag(repository, preferences, PreferencesRepository.LEGACY_MODE_KEY, false),
                    PreferencesRepository.readFlag(repository, preferences, PreferencesRepository.FLAG_KEY_3, true),
                    PreferencesRepository.readFlag(repository, preferences, PreferencesRepository.FLAG_KEY_4, true),
                    PreferencesRepository.readFlag(repository, preferences, PreferencesRepository.FLAG_KEY_5, true),
                    PreferencesRepository.readFlag(repository, preferences, PreferencesRepository.FLAG_KEY_6, true),
                    PreferencesRepository.readFlag(repository, preferences, PreferencesRepository.FLAG_KEY_7, true),
                    PreferencesRepository.readFlag(repository, preferences, PreferencesRepository.FLAG_KEY_8, false)
                )
                // emit suspends until the downstream collector has handled the value, so
                // preference snapshots reach it one at a time and in order.
                downstream.emit(userPreferences)
            }
            else -> {
                val state = value as ConnectionType
                f4.e_2.x0(owner as CoroutineScope, "stateNfcOtg()= $state")
                ActionViewModel.updateActions(arg as ActionViewModel)
            }
        }
    }
}

/** The update dialog's buttons: kind 0 downloads and opens the update screen, kind 1 cancels. */
typealias UpdateDialogListener = DialogClickHandler
