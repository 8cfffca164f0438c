// Obfuscated names of androidx.compose.ui.graphics.drawscope.
package z1

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias d_2 = DrawScope

/** DrawScope.drawContext and size (packed). */
fun DrawScope.m0(): DrawContext = drawContext
fun DrawScope.d(): Long = size.packedValue

/** DrawContext.canvas. */
fun DrawContext.d(): androidx.compose.ui.graphics.Canvas = canvas

/**
 * DrawScope.drawRect(brush, topLeft, size, alpha, colorFilter, blendMode) in compiled form; each set bit of [mask]
 * (1 topLeft, 2 size, 3 alpha, 5 colorFilter, 6 blendMode) takes that parameter's default.
 */
fun DrawScope.Companion.i0(scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int, mask: Int) {
    val origin = if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else androidx.compose.ui.geometry.Offset(topLeft)
    scope.drawRect(
        brush = brush,
        topLeft = origin,
        size = if (mask and 4 != 0) scope.size.let { androidx.compose.ui.geometry.Size(it.width - origin.x, it.height - origin.y) }
            else androidx.compose.ui.geometry.Size(size),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        colorFilter = if (mask and 32 != 0) null else colorFilter,
        blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode],
    )
}

/** BlendMode's values, in the order of their int values. */
private val blendModes = androidx.compose.ui.graphics.BlendMode.Companion.run {
    listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen,
        Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue, Saturation,
        Color, Luminosity)
}

/** DrawScope.drawCircle(brush, radius, center (packed), style). */
fun DrawScope.j0(brush: androidx.compose.ui.graphics.Brush, radius: Float, center: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    drawCircle(brush, radius, androidx.compose.ui.geometry.Offset(center), style = style)

/** The draw styles: a is Fill. */
object g_2 {
    @JvmField val a: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}
