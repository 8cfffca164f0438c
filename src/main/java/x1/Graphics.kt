// Obfuscated names of androidx.compose.ui.graphics, as the decompiled code names them (colors as packed longs).
package x1

import androidx.compose.ui.graphics.Color

typealias u_2 = Color

/** A Color from its packed value. */
fun u_2(packed: Long): Color = Color(packed.toULong())

/** Color's constants, packed. */
val Color.Companion.c: Long get() = LightGray.value.toLong()
val Color.Companion.d: Long get() = White.value.toLong()
val Color.Companion.g: Long get() = Transparent.value.toLong()

object a0_2 {
    /** Color(argb): packs a 32-bit ARGB color. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}
