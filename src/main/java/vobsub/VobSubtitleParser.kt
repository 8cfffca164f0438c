/*
 * Names media3's VobSub subtitle parser as VobSubtitleParser.
 */
package vobsub

typealias VobSubtitleParser = androidx.media3.extractor.text.vobsub.VobsubParser
