package upstream

import android.net.Uri
import java.io.InputStream

/**
 * A parser of a loaded steering manifest, in the form of media3's ParsingLoadable.Parser (whose non-null parameters
 * the implementor's nullable ones can't override).
 */
interface SteeringSource {
    fun parse(b: Uri?, input: InputStream?): Any
}
