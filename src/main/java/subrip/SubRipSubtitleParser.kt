/*
 * Names media3's SubRip subtitle parser, SubripParser, as SubRipSubtitleParser here.
 */
package subrip

typealias SubRipSubtitleParser = androidx.media3.extractor.text.subrip.SubripParser
