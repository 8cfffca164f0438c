// The decompiled code's names for okio's byte and path types.
package bytes

typealias Buffer = okio.Buffer
typealias ByteString = okio.ByteString
typealias FilePath = okio.Path

/** The last segment of the path (okio's Path.name). */
fun okio.Path.fileName(): String = name
