// The decompiled code's name for Compose's gradient brush factories (Brush.Companion).
package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    /**
     * Brush.verticalGradient(colors, startY, endY) in compiled form: [defaults] carries the default-argument mask
     * (bit 1 startY, bit 2 endY, bit 3 tileMode), so a masked argument takes the library's default.
     */
    @JvmStatic
    fun vertical(colors: List<Color>, startY: Float, endY: Float, defaults: Int): Brush =
        Brush.verticalGradient(
            colors,
            if (defaults and 2 != 0) 0.0f else startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )
}
