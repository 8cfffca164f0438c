// Obfuscated name of kotlin.text's string helpers.
package vd

object j_2 {
    /** isBlank. */
    @JvmStatic fun a0(value: CharSequence): Boolean = value.isBlank()
    /** trim. */
    @JvmStatic fun t0(value: CharSequence): CharSequence = value.trim()
    /** indexOf(string) from the start, case-sensitive (the mask's defaults). */
    @JvmStatic fun c0(mask: Int, value: CharSequence, string: String): Int = value.indexOf(string)
}

/** startsWith. */
object q_2 {
    @JvmStatic fun M(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)
    /** The chars from startIndex to endIndex as a String (concatToString). */
    @JvmStatic fun C(chars: CharArray, startIndex: Int, endIndex: Int): String = chars.concatToString(startIndex, endIndex)
}
