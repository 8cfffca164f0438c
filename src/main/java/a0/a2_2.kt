// Obfuscated name of the compiler's string-builder helpers (string templates), as the decompiled code spells them.
package a0

object a2_2 {
    /** builder.append(value).append(suffix).toString(). */
    @JvmStatic fun e(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()
}
