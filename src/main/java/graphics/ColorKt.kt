// The decompiled code's name for androidx.compose.ui.graphics' Color builders (colors as packed longs).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorKt {
    /** Color(argb), packed. */
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    /** Color.toArgb() of a packed colour, and Color(argb) packed. */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()
}
