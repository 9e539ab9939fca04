/*
 * Copies the entries of state into a new MutablePreferences, passes the copy to upstream to edit,
 * then returns it; state must be a MutablePreferences or the cast throws.
 */
package app.datastore.preferences

import java.util.Collections
import java.util.LinkedHashMap

internal suspend fun copyPreferencesSnapshot(state: Preferences, upstream: suspend (MutablePreferences) -> Unit): MutablePreferences {
    return MutablePreferences(
        LinkedHashMap(Collections.unmodifiableMap((state as MutablePreferences).preferencesMap)),
        false,
    ).also { upstream(it) }
}
