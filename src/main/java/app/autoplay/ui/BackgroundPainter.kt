/*
 * Paints a track background in three layers: a rounded rectangle in backgroundColor, an optional
 * range slice in trackColor, then a bar in outlineColor unless filled. Every size and corner is a
 * Long holding two floats' raw bits, with the high half first; size keeps the width high and the
 * height low.
 */
package app.autoplay.ui

import drawing.DrawScope
import drawing.*

/**
 * Draws a rounded backdrop, the optional [gradientRange] across the width and, unless [filled],
 * a bar for [fraction] of the width.
 */
class BackgroundPainter(
    val backgroundColor: Long,
    val gradientRange: ClosedFloatingPointRange<Float>?,
    val fraction: Float,
    val filled: Boolean,
    val outlineColor: Long,
    val trackColor: Long,
) : (Any?) -> Any? {
    override fun invoke(drawScope: Any?): Any? = with(drawScope as DrawScope) {
        // Corner radius of half the height, packed as two floats.
        val half = Float.fromBits((size and 0xffffffffL).toInt()) / 2f
        // Both halves hold the same float, so the x and y radii match; a height of 40 gives 20 in
        // each.
        val corner = (half.toRawBits().toLong() shl 32) or (half.toRawBits().toLong() and 0xffffffffL)
        drawRectPacked(color = backgroundColor, center = corner)
        gradientRange?.let {
            // The range ends are clamped to 0..1 and scaled by the width, so 0.25..0.5 on a width
            // of 200 spans 50..100.
            val start = it.start.coerceIn(0f, 1f) * Float.fromBits((size shr 32).toInt())
            val end = it.endInclusive.coerceIn(0f, 1f) * Float.fromBits((size shr 32).toInt())
            // An empty or reversed range draws nothing.
            if (end > start) {
                val offset = (start.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                val height = Float.fromBits((size and 0xffffffffL).toInt())
                // The slice is end minus start wide (50 in that example) and as tall as the whole
                // shape.
                val rangeSize = (height.toRawBits().toLong() and 0xffffffffL) or ((end - start).toRawBits().toLong() shl 32)
                drawRectPacked(color = trackColor, offset = offset, size = rangeSize, center = corner)
            }
        }
        val fillWidth = fraction.coerceIn(0f, 1f) * Float.fromBits((size shr 32).toInt())
        // A fraction of 0 or below, or filled being true, skips the bar.
        if (fillWidth > 0f && !filled) {
            // The bar is never narrower than the height; fraction 0.05 of width 200 gives 10,
            // which is raised to 40 for a height of 40.
            val width = fillWidth.coerceAtLeast(Float.fromBits((size and 0xffffffffL).toInt()))
            val height = Float.fromBits((size and 0xffffffffL).toInt())
            val barSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            drawRectPacked(color = outlineColor, size = barSize, center = corner)
        }
        Unit
    }
}
