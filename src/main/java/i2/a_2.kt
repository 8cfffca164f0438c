// Obfuscated name of the compiler's string-builder helpers (string templates), as the decompiled code spells them.
package i2

object a_2 {
    /** StringBuilder(prefix).append(value).append(suffix). */
    @JvmStatic fun n(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
