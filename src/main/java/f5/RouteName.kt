// OkHttp's Route under the minified name ArchiveTableHelper uses.
package f5

/**
 * As a type alias, h0_2 is OkHttp's Route itself, not a wrapper.
 */
typealias h0_2 = okhttp3.Route
