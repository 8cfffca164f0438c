package paint

import androidx.compose.ui.geometry.Size
import node.DrawContextView

object CanvasState {
    /** The end of clipRect/withTransform: the canvas restored and the draw context's size set back. */
    @JvmStatic fun restore(context: DrawContextView, previousSize: Long) {
        context.canvas().restore()
        context.scope.drawContext.size = Size(Float.fromBits((previousSize ushr 32).toInt()), Float.fromBits(previousSize.toInt()))
    }
}
