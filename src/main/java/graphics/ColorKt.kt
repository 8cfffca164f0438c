// The decompiled code's name for androidx.compose.ui.graphics' Color builders (colors as packed longs).
package graphics

import androidx.compose.ui.graphics.Color

object ColorKt {
    /** Color(argb), packed. */
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}
