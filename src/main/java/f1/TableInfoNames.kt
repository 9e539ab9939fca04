// Room's TableInfo classes under the minified names ArchiveTableHelper's schema check uses.
package f1

typealias a_2 = androidx.room.util.TableInfo.Column
typealias b_2 = androidx.room.util.TableInfo.ForeignKey
typealias d_2 = androidx.room.util.TableInfo.Index
/**
 * e_2 is TableInfo itself; the other three aliases are its nested classes, not wrappers.
 */
typealias e_2 = androidx.room.util.TableInfo
