// The decompiled code's names for androidx.compose.ui.graphics' brushes (colours and offsets packed).
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

typealias SolidColor = androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour. */
fun SolidColor(packed: Long): SolidColor = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(packed.toULong()))

/** Brush.linearGradient(colors, stops, start, end) with packed offsets (Offset.Infinite's packed value for the far corner). */
@Suppress("UNCHECKED_CAST")
fun LinearGradient(colors: List<*>, stops: List<Float>?, start: Long, end: Long): Brush {
    val list = colors as List<androidx.compose.ui.graphics.Color>
    return if (stops == null) Brush.linearGradient(list, Offset(start), Offset(end))
    else Brush.linearGradient(*stops.zip(list).toTypedArray(), start = Offset(start), end = Offset(end))
}
