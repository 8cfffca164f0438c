// Obfuscated name of the compiler's string-builder helpers (string templates), as the decompiled code spells them.
package i2

object a_2 {
    /** A new StringBuilder holding [text]. */
    @JvmStatic fun l(text: String): StringBuilder = StringBuilder(text)
    /** StringBuilder(prefix).append(value).append(suffix). */
    @JvmStatic fun n(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
