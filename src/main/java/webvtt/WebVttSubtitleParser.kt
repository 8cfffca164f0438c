/*
 * Names media3's WebVTT subtitle parser as WebVttSubtitleParser.
 */
package webvtt

typealias WebVttSubtitleParser = androidx.media3.extractor.text.webvtt.WebvttParser
