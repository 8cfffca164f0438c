/*
 * Draws for a DrawScope depending on kind: NOOP (kind 0) draws nothing, and any other kind, as in
 * RENDER, fills the default rectangle.
 */
package app.pipeline

import drawing.DrawScope
import drawing.drawRectDefault

import graphics.Color

class RenderLambda(arity: Int, @JvmField val kind: Int) : (Any?) -> Any? {

    companion object {
        @JvmField val NOOP = RenderLambda(1, 0)
        @JvmField val RENDER = RenderLambda(1, 1)
    }

    override fun invoke(o: Any?): Any? {
      when(kind) {
        0->{
          val drawScope = o as DrawScope
          return Unit
        }
        else->{
          // Every kind other than 0 lands here and fills a rectangle in the default fill color.
          DrawScope.drawRectDefault(o as DrawScope, Color.DEFAULT_FILL, 0L, 0L, 0.0F, 0, 126)
          return Unit
        }
      }
    }
}
