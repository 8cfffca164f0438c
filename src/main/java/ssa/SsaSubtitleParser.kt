/*
 * Names media3's SSA subtitle parser, SsaParser, as SsaSubtitleParser here.
 */
package ssa

typealias SsaSubtitleParser = androidx.media3.extractor.text.ssa.SsaParser
