/*
 * Reads and writes boolean settings in a Preferences DataStore. Every instance gets its store
 * through the one top-level optionData holder. preferencesFlow maps each stored snapshot to a
 * UserPreferences, while save writes the one flag chosen by the SettingValue subtype. The
 * companion's keys name the stored entries, and readFlag gives a key's value or a default.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.activity.UpdateStateCollector
import app.datastore.ChoiceFunction
import app.datastore.OptionDataHolder
import app.nfc.AutoUpdateCheckedPreference
import app.nfc.DarkModePreference
import app.nfc.SoundMeasureErrorPreferencesType
import app.nfc.SoundMeasureOkPreferencesType
import app.nfc.SoundRecClickPreference
import app.nfc.UserPreferences
import app.prefs.SettingValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The settings file files/datastore/option_data.preferences_pb: one store per process. */
private val optionData = OptionDataHolder(ChoiceFunction.DATASTORE_FILE, CoroutineScope(Dispatchers.IO + SupervisorJob()))

/**
 * The app's one settings store (also called UserPreferencesRepository and userPreferences by its
 * callers): the stored flags as a flow of UserPreferences, and save.
 */
class PreferencesRepository(context: Context) {

    private val dataStore: DataStore<Preferences> = optionData.getValue(context)

    /** Each stored snapshot becomes one UserPreferences (UpdateStateCollector kind 1 builds it). */
    val preferencesFlow: Flow<UserPreferences> = flow {
        // The flow is cold: each collector of preferencesFlow starts its own collection of
        // dataStore.data, and the inner collector emits through this flow's collector.
        dataStore.data.collect(UpdateStateCollector(this, 1, this@PreferencesRepository))
    }

    fun observeSettings(): Flow<UserPreferences> = preferencesFlow

    /** Stores the flag a settings row carries; text-only rows store nothing. */
    suspend fun save(pref: SettingValue) {
        // edit applies the change atomically and suspends until it is written; a failed write
        // throws to the caller.
        dataStore.edit { prefs ->
            when (pref) {
                is DarkModePreference -> prefs[LEGACY_MODE_KEY] = pref.value
                is SoundMeasureOkPreferencesType -> prefs[FLAG_KEY_3] = pref.value
                is SoundMeasureErrorPreferencesType -> prefs[FLAG_KEY_4] = pref.value
                is SoundRecClickPreference -> prefs[FLAG_KEY_7] = pref.value
                is AutoUpdateCheckedPreference -> prefs[FLAG_KEY_8] = pref.value
                else -> {}
            }
        }
    }

    // The key names are what the file stores; renaming a key makes its existing value read as
    // absent.
    companion object {
        /** Dark mode (read into UserPreferences.darkMode). */
        val LEGACY_MODE_KEY = booleanPreferencesKey("dark_mode")
        val FLAG_KEY_3 = booleanPreferencesKey("sound_measure_ok")
        val FLAG_KEY_4 = booleanPreferencesKey("sound_measure_error")
        val FLAG_KEY_5 = booleanPreferencesKey("sound_measure_wait")
        val FLAG_KEY_6 = booleanPreferencesKey("sound_nfc_connect")
        val FLAG_KEY_7 = booleanPreferencesKey("sound_rec_click")
        val FLAG_KEY_8 = booleanPreferencesKey("auto_update_checked")

        /**
         * A key that was never written gives the default: on a fresh store, reading dark_mode
         * returns whatever default is passed.
         */
        fun readFlag(repository: PreferencesRepository, preferences: Preferences, key: Preferences.Key<Boolean>, default: Boolean): Boolean =
            preferences[key] ?: default
    }
}
