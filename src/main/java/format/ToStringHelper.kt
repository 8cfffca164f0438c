// The decompiled code's name for the StringBuilder chain a data class's toString() compiles to.
package format

object ToStringHelper {
    @JvmStatic fun start(vararg parts: String?): StringBuilder = StringBuilder().also { sb -> parts.forEach { sb.append(it) } }
    @JvmStatic fun finish(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()
}
