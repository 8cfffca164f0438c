/*
 * Gives media3's DVB subtitle parser the name DvbSubtitleParser.
 */
package dvb

typealias DvbSubtitleParser = androidx.media3.extractor.text.dvb.DvbParser
