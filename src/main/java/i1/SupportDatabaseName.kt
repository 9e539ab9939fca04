// The SQLite database type under the minified name ArchiveTableHelper uses.
package i1

/**
 * As a type alias, c_2 is SupportSQLiteDatabase itself, not a wrapper.
 */
typealias c_2 = androidx.sqlite.db.SupportSQLiteDatabase
