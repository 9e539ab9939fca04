// FontsContractCompat.FontInfo under the minified name ArchiveTableHelper uses.
package f0

/**
 * As a type alias, i_2 is FontInfo itself, so no conversion happens.
 */
typealias i_2 = androidx.core.provider.FontsContractCompat.FontInfo
