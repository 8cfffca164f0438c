// Shape of the cached draw scope that DispatchLambda (app.autoplay.ui) kinds 9 and 10 redraw: cleared, then the painter
// drawn with its colour filter; the library class behind it could not be identified and nothing in the app creates it.
// Never run.
package canvas

import graphics.ColorFilterParams
import graphics.PainterDescriptor

abstract class CanvasScope {
    abstract fun reset()
    abstract fun drawPainter(painter: PainterDescriptor, colorFilter: ColorFilterParams)
}
