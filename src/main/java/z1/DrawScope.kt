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
