// The decompiled code's name for DrawScope's drawing calls in compiled form (receiver first, default-argument mask last).
package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

object PaintScope {
    /** BlendMode's values in the order of their packed int (Clear = 0 ... Luminosity = 28). */
    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
        BlendMode.Luminosity,
    )

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * DrawScope.drawRect(brush, topLeft, size, alpha, colorFilter, blendMode) with packed offset/size and blend mode;
     * [defaults] bits 1-5 (topLeft, size, alpha, style, colorFilter) give the library's defaults, bit 6 the blend mode's.
     */
    @JvmStatic
    fun drawRect(
        scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?,
        blendMode: Int, defaults: Int,
    ) {
        val origin = if (defaults and 2 != 0) Offset.Zero else offset(topLeft)
        val extent = if (defaults and 4 != 0) {
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        } else {
            offset(size).let { Size(it.x, it.y) }
        }
        scope.drawRect(
            brush, origin, extent,
            if (defaults and 8 != 0) 1.0f else alpha,
            colorFilter = if (defaults and 32 != 0) null else colorFilter,
            blendMode = if (defaults and 64 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode],
        )
    }
}
