// The decompiled code's name for the draw scope a drawWithContent block gets (layout node's ContentDrawScope), with
// the compiled form's reads: its canvas size packed in a long, and dp to px.
package app.node

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

typealias NodeDrawScope = ContentDrawScope

/** The canvas draw scope's size as the compiled code reads it: width bits high, height bits low. */
class CanvasSize(val size: Long)

val ContentDrawScope.canvas: CanvasSize
    get() = CanvasSize((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL))

fun ContentDrawScope.dpToPx(dp: Int): Float = dp.dp.toPx()
