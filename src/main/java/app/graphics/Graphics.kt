// The decompiled code's names for Compose graphics: Color (packed ULong value), the graphics-layer scope and the
// linear gradient brush (its constructor is internal to the library, so the public factory builds it).
package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope

typealias ColorValue = Color
typealias LayerScope = GraphicsLayerScope

/** Color.Black's packed value. */
val Color.Companion.black: ULong get() = Black.value

/** Color.Transparent's packed value. */
val Color.Companion.transparent: ULong get() = Transparent.value

/** The JVM setter names of GraphicsLayerScope's scale properties. */
fun GraphicsLayerScope.setScaleX(scale: Float) {
    scaleX = scale
}

fun GraphicsLayerScope.setScaleY(scale: Float) {
    scaleY = scale
}

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** LinearGradient(colors, stops, start, end) with packed offsets, as Brush.linearGradient builds it. */
fun LinearGradientBrush(colors: List<Color>, stops: List<Float>, start: Long, end: Long): Brush =
    Brush.linearGradient(*Array(colors.size) { stops[it] to colors[it] }, start = offset(start), end = offset(end))
