// Room's schema validation result under the minified name ArchiveTableHelper uses.
package e1

/**
 * Being an alias, x_2 is Room's own class, not a wrapper around it.
 */
typealias x_2 = androidx.room.RoomOpenHelper.ValidationResult
