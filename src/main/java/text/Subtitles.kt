// The decompiled code's names for media3's subtitle parser and its factory.
package text

import androidx.media3.common.Format

typealias SubtitleParser = androidx.media3.extractor.text.SubtitleParser

/** SubtitleParser.Factory under the member names its implementors use. */
interface SubtitleParserFactory : androidx.media3.extractor.text.SubtitleParser.Factory {
    fun supports(fmt: Format): Boolean
    fun getSupportLevel(format: Format): Int
    fun createParser(fmt: Format): SubtitleParser

    override fun supportsFormat(format: Format): Boolean = supports(format)
    override fun getCueReplacementBehavior(format: Format): Int = getSupportLevel(format)
    override fun create(format: Format): SubtitleParser = createParser(format)
}
