// Obfuscated name of androidx.compose.foundation's background modifier, as the decompiled code names it.
package y

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object k {
    /** Modifier.background(brush, shape); a shape left out by the mask is RectangleShape. */
    @JvmStatic fun d(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)
}
