package app.settings

import app.prefs.SettingValue
import preferences.PreferencesRepository

/**
 * The settings store under the name FlowContinuation resumes: update stores the setting value
 * it is given (the first argument) through the one PreferencesRepository.
 */
class AppSettings(private val repository: PreferencesRepository) {

    /**
     * Only a SettingValue first argument is saved. Any other value, and the other three arguments,
     * are ignored. The result is always Unit.
     */
    suspend fun update(value: Any?, b: Any?, c: Any?, d: Any?): Any? {
        if (value is SettingValue) {
            repository.save(value)
        }
        return Unit
    }
}
