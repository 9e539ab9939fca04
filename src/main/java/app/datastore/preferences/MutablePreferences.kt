/*
 * Holds a live entry map and a read-only flag that starts at startFrozen; the flag is an
 * AtomicBoolean, so other threads see changes to it.
 */
package app.datastore.preferences

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stands in for DataStore's MutablePreferences (constructor, map and frozen flag are internal to
 * the library) for copyPreferencesSnapshot and markPreferencesReadOnly.
 */
class MutablePreferences(
    val preferencesMap: MutableMap<Any?, Any?>,
    startFrozen: Boolean,
) : Preferences() {
    val readOnly = AtomicBoolean(startFrozen)
}
