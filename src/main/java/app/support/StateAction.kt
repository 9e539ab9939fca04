/*
 * One FlowCollector class serves three flows and picks its body by kind on every emit. target must
 * be the object that kind expects: PreferencesFragment for 2, ShareFragment for 3, ActionViewModel
 * for 5. The value must be of the matching type, or the casts throw. Any other kind ignores the
 * value.
 */
package app.support

import adapters.ItemsAdapter
import app.nfc.AboutOnlyTextPreference
import app.nfc.AutoUpdateCheckedPreference
import app.nfc.CheckUpdateApkOnlyTextPreference
import app.nfc.DarkModePreference
import app.nfc.PreferencesCheckBox
import app.nfc.SoundMeasureErrorPreferencesType
import app.nfc.SoundMeasureOkPreferencesType
import app.nfc.SoundRecClickPreference
import app.nfc.UserPreferences
import app.prefs.SettingValue
import app.ui2.PreferencesFragment
import app.ui2.ShareFragment
import ch_s.ru.nfcxpro.R
import databinding.FragmentBinding
import databinding.FragmentPreferencesBinding
import kotlinx.coroutines.flow.FlowCollector
import landevan.viewmodels.ActionViewModel

/**
 * Collectors in one class; [kind] selects the body: 2 shows the stored settings as the settings
 * screen's rows, 3 shows the share targets on the share screen, 5 hands the settings to the view
 * model.
 */
class StateAction(private val kind: Int, private val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Rebuilds all seven rows from the emitted preferences on every emit and replaces the
            // adapter's list. The last argument of each row is its fixed position, 0 to 6. Rows 5
            // and 6 are text-only singletons.
            2 -> {
                val fragment = target as PreferencesFragment
                val prefs = value as UserPreferences
                val rows = listOf(
                    row(fragment, R.string.pref_dark_mode, R.string.pref_dark_mode_description, DarkModePreference(prefs.darkMode), 0),
                    row(fragment, R.string.pref_sound_measure_ok, R.string.pref_sound_measure_ok_description, SoundMeasureOkPreferencesType(prefs.soundMeasureOk), 1),
                    row(fragment, R.string.pref_sound_measure_error, R.string.pref_sound_measure_error_description, SoundMeasureErrorPreferencesType(prefs.soundMeasureError), 2),
                    row(fragment, R.string.pref_sound_rec_click, R.string.pref_sound_rec_click_description, SoundRecClickPreference(prefs.soundRecClick), 3),
                    row(fragment, R.string.pref_auto_update, R.string.pref_auto_update_description, AutoUpdateCheckedPreference(prefs.autoUpdateChecked), 4),
                    row(fragment, R.string.pref_check_update, R.string.pref_check_update_description, CheckUpdateApkOnlyTextPreference.INSTANCE, 5),
                    row(fragment, R.string.pref_about, R.string.pref_about_description, AboutOnlyTextPreference.INSTANCE, 6),
                )
                // The binding and an ItemsAdapter must already be set when a value arrives; a
                // missing or different adapter makes the cast throw.
                val binding = fragment.binding as FragmentPreferencesBinding
                (binding.recyclerView.adapter as ItemsAdapter).submitItems(rows)
            }
            // The emitted list goes to the adapter as it is, without building rows.
            3 -> {
                val fragment = target as ShareFragment
                val binding = fragment.binding as FragmentBinding
                (binding.recyclerView.adapter as ItemsAdapter).submitItems(value as List<*>)
            }
            // Kind 5 touches no UI; it only passes the preferences to applySettings.
            5 -> (target as ActionViewModel).applySettings(value as UserPreferences)
        }
    }

    /**
     * Titles and descriptions are resolved from string resources on every emit, so they follow the
     * fragment's current configuration.
     */
    private fun row(fragment: PreferencesFragment, name: Int, description: Int, value: SettingValue, position: Long) =
        PreferencesCheckBox(fragment.getString(name), fragment.getString(description), value, position)
}
