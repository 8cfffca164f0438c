// Kotlin's data-class toString helpers (string concatenation), as the decompiled code names them.
package format

object ToStringHelper {
    @JvmStatic fun start(a: String, b: String, c: String, d: String, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)
    @JvmStatic fun finish(sb: StringBuilder, value: String, end: String): String = sb.append(value).append(end).toString()
}
