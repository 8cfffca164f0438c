/*
 * Converts a path string to an okio Path by handing it to okio's own parser.
 */
package paths

import okio.Path
import okio.Path.Companion.toPath

/** okio's String.toPath(). */
object PathParsing {
    fun parse(path: String): Path = path.toPath()
}
