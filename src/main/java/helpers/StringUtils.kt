// Kotlin's data-class hashCode and toString helpers, as the decompiled code names them.
package helpers

object StringUtils {
    @JvmStatic fun accumulateHash(result: Int, multiplier: Int, value: Long): Int = (result + value.hashCode()) * multiplier
    @JvmStatic fun append(sb: StringBuilder, a: String, b: String, c: String, d: String): StringBuilder = sb.append(a).append(b).append(c).append(d)
}
