// Obfuscated name of androidx.compose.ui.graphics.painter.Painter: the decompiled painters override its members under
// these names (h intrinsic size, packed; i onDraw; a, b, c apply alpha, colour filter, layout direction).
package c2

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

abstract class b_2 : Painter() {
    abstract fun h(): Long
    abstract fun i(drawScope: DrawScope)
    open fun a(alpha: Float): Boolean = false
    open fun b(colorFilter: ColorFilter?): Boolean = false
    open fun c(layoutDirection: LayoutDirection) {}

    override val intrinsicSize get() = w1.d_2(h())
    override fun DrawScope.onDraw() = i(this)
    override fun applyAlpha(alpha: Float) = a(alpha)
    override fun applyColorFilter(colorFilter: ColorFilter?) = b(colorFilter)
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        c(layoutDirection)
        return true
    }
}
