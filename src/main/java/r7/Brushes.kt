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

/** Brush.radialGradient(colors, center, radius) in compiled form: bit 1 of [mask] takes center's default (the middle), bit 2 radius's (infinity); bit 3 (tile mode) is always Clamp. */
fun b_2.B(colors: List<Color>, center: Long, radius: Float, mask: Int): Brush =
    Brush.radialGradient(
        colors,
        if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Unspecified else androidx.compose.ui.geometry.Offset(center),
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
    )
