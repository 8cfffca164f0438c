// The decompiled code's names for the steps a data class's hashCode() and toString() compile to.
package helpers

object StringUtils {
    /** (result + value's hash) * multiplier. */
    @JvmStatic fun accumulateHash(result: Int, multiplier: Int, value: Long): Int = (result + value.hashCode()) * multiplier
    @JvmStatic fun append(sb: StringBuilder, vararg parts: String?): StringBuilder = sb.also { parts.forEach { p -> sb.append(p) } }
}
