@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated names of foundation's text selection colors and its selection handle drawing.
package v0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale

object w0 {
    @JvmField val a = LocalTextSelectionColors
}

typealias v0_2 = TextSelectionColors

/** The handle colour, packed. */
val TextSelectionColors.a: Long get() = handleColor.value.toLong()

/** Draws a selection handle in [color] over the content while [iconVisible] says so, mirrored for the start handle. */
class e_2(val color: Long, val iconVisible: () -> Any?, val isStartHandle: Boolean) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        val image = createHandleImage(size.width / 2f)
        val filter = ColorFilter.tint(Color(color.toULong()))
        onDrawWithContent {
            drawContent()
            if (iconVisible() == true) {
                if (isStartHandle) scale(-1f, 1f) { drawImage(image, colorFilter = filter) } else drawImage(image, colorFilter = filter)
            }
        }
    }
}
