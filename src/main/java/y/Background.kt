// Obfuscated name of androidx.compose.foundation's background modifier, as the decompiled code names it.
package y

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape


object k {
    /** Modifier.background(brush, shape); a shape left out by the mask is RectangleShape. */
    @JvmStatic fun d(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = modifier.background(brush, shape ?: RectangleShape)

    /** Modifier.background(color, shape) and Modifier.border(width, color, shape), colors packed. */
    @JvmStatic fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
    @JvmStatic fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** Modifier.clickable(enabled, onClickLabel, onClick); mask bit 0 leaves enabled at its default. */
    @JvmStatic fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled || mask and 1 != 0, onClickLabel, onClick = onClick)
}

typealias a1_2 = androidx.compose.foundation.MutatePriority

/** Canvas(modifier, onDraw). */
@Suppress("UNCHECKED_CAST")
fun k.a(modifier: Modifier, onDraw: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    c1.composeValue(composer) { androidx.compose.foundation.Canvas(modifier, onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) }
