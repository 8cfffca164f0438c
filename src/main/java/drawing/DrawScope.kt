// The decompiled code's names for androidx.compose.ui.graphics.drawscope, with sizes, offsets and radii as packed longs.
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** The packed bits of a size, masked or shifted. */
infix fun Size.and(mask: Long): Long = packedValue and mask
infix fun Size.shr(bits: Int): Long = packedValue shr bits

private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())
private fun low(packed: Long) = Float.fromBits(packed.toInt())

/** drawRoundRect(color, topLeft, size, cornerRadius), each packed; size defaults to the area right and below offset. */
fun DrawScope.drawRectPacked(color: Long, offset: Long = 0L, size: Long = Size(this.size.width - high(offset), this.size.height - low(offset)).packedValue, center: Long) =
    drawRoundRect(Color(color.toULong()), Offset(high(offset), low(offset)), Size(high(size), low(size)), CornerRadius(high(center), low(center)))

/**
 * drawRect's compiled default form: fills a rect in [color] (packed); a set bit in mask takes the default of that
 * parameter (2 topLeft: the origin, 4 size: the area right and below topLeft, 8 alpha: opaque, 16 style: fill).
 */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawRectDefault(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Int, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
    val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(high(size), low(size))
    scope.drawRect(Color(color.toULong()), origin, area, if (mask and 8 != 0) 1f else alpha)
}

/**
 * drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) in compiled form with the colour and center
 * packed; [defaults] bits 2-6 (center, alpha, style, colorFilter, blendMode) take the library's defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawCircleDefault(
    scope: DrawScope, color: Long, radius: Float, center: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, defaults: Int,
) = scope.drawCircle(
    Color(color.toULong()), radius,
    if (defaults and 4 != 0) scope.center else Offset(high(center), low(center)),
    style = if (defaults and 16 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
)
