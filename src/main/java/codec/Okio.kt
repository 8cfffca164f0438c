// okio's internal hex digit decoding and Buffer-to-Path parsing, as MediaHelper's copied okio helpers call them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package codec

import okio.internal.toPath

object HexDigits {
    /** The value of a hex digit, either case; any other character throws IllegalArgumentException. */
    fun decode(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

object PathParser {
    /** The path that the buffer's text names, normalized when [normalize] is set (okio's internal Buffer.toPath). */
    fun parse(buffer: okio.Buffer, normalize: Boolean): okio.Path = buffer.toPath(normalize)
}
