/*
 * Builds media3's ParserException for a malformed manifest from a message, with no cause.
 */
package media

import androidx.media3.common.ParserException

object ParsingException {
    /** ParserException.createForMalformedManifest(message, null). */
    fun malformedManifest(message: String?): ParserException = ParserException.createForMalformedManifest(message, null)
}
