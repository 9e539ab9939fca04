package app.datastore.preferences

/**
 * Stands in for DataStore's Preferences, whose constructor is internal to the library, for the
 * copies of its edit/updateData bodies in this package. Nothing in the app creates it.
 */
abstract class Preferences
