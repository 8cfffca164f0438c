// Obfuscated names of coil3.fetch.
package c9

typealias i_2 = coil3.fetch.SourceFetchResult
