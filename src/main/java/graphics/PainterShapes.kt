// Shapes of the painter, its wrapper and its colour-filter parameters that DispatchLambda (app.autoplay.ui) kinds 9 and
// 10 draw through canvas.CanvasScope; nothing in the app creates them. Never run.
package graphics

abstract class PainterDescriptor

abstract class ColorFilterParams

abstract class PainterWrapper {
    abstract val descriptor: PainterDescriptor
}
