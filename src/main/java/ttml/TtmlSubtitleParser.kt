/*
 * Gives media3's TTML subtitle parser a name in this package.
 */
package ttml

typealias TtmlSubtitleParser = androidx.media3.extractor.text.ttml.TtmlParser
