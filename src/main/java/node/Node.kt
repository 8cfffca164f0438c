// The decompiled code's names for the layout node's draw scope (its canvas draw scope and draw context read in packed
// form), and shapes of compose ui's internal LayoutNode hit test and HitTestResult that the copied pointer dispatch in
// TrackedExchange calls; nothing in the app creates those two.
package node

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.input.pointer.PointerType

typealias NodeDrawScope = DrawScope

private fun packed(size: androidx.compose.ui.geometry.Size): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** The draw scope's draw context, its size packed. */
class DrawContextView(val scope: DrawScope) {
    fun drawSize(): Long = packed(scope.drawContext.size)
    fun canvas(): Canvas = scope.drawContext.canvas
    val transform: DrawTransform get() = scope.drawContext.transform
}

/** The canvas draw scope: its size packed and its draw context. */
class CanvasScope(val scope: DrawScope) {
    fun size(): Long = packed(scope.size)
    val context: DrawContextView get() = DrawContextView(scope)
}

val DrawScope.canvasScope: CanvasScope get() = CanvasScope(this)

abstract class HitResult {
    abstract val entries: Collection<Any?>
    abstract fun clear()
}

abstract class TreeNode {
    abstract fun hitTest(position: Offset, result: HitResult, pointerType: PointerType, isInLayer: Boolean)
}
