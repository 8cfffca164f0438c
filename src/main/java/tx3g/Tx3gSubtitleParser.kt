/*
 * Gives media3's TX3G timed-text subtitle parser a name in this package.
 */
package tx3g

typealias Tx3gSubtitleParser = androidx.media3.extractor.text.tx3g.Tx3gParser
