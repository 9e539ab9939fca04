/*
 * Runs upstream on item, then sets the readOnly flag on the returned preferences.
 */
package app.datastore.preferences

internal suspend fun markPreferencesReadOnly(item: Preferences, upstream: suspend (Preferences) -> Preferences): Preferences = upstream(item).apply { (this as MutablePreferences).readOnly.set(true) }
