// Obfuscated name of androidx.compose.ui.graphics.Brush's factories, as the decompiled code names them.
package r7

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object b_2 {
    /** Brush.verticalGradient(vararg colorStops). */
    @JvmStatic fun D(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)
}

/** Brush.verticalGradient(colors, startY, endY) in compiled form: bit 1 of [mask] takes startY's default (0), bit 2 endY's (infinity). */
fun b_2.C(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush =
    Brush.verticalGradient(colors, if (mask and 2 != 0) 0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY)
