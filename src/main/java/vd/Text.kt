// Obfuscated name of kotlin.text's string helpers.
package vd

object j_2 {
    /** isBlank. */
    @JvmStatic fun a0(value: CharSequence): Boolean = value.isBlank()
}

/** startsWith. */
object q_2 {
    @JvmStatic fun M(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)
}
