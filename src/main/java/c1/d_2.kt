@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c1

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/**
 * Draw blocks that capture one packed colour. Kind 1 draws the text cursor's handle (a drop-shaped image rotated by
 * 45 degrees about its corner) in [color] over the content; the only kind the built code creates.
 */
class d_2(@JvmField val color: Long, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as CacheDrawScope
        return with(scope) {
            val image = createHandleImage(size.width / 2f)
            val filter = ColorFilter.tint(Color(color.toULong()))
            onDrawWithContent {
                drawContent()
                translate(left = size.width / 2f) {
                    rotate(45f, pivot = Offset.Zero) { drawImage(image, colorFilter = filter) }
                }
            }
        }
    }
}
