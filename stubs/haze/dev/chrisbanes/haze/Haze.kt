// Stand-in for the Haze library (dev.chrisbanes.haze: frosted-glass blur behind a bar), which Maven Central does not
// serve here. Only the members the app calls; the effect draws the style's tint over its background colour instead of
// blurring what the source draws (the blur itself is a renderer's work).
package dev.chrisbanes.haze

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp

/** Ties the content drawn under a bar ([hazeSource]) to the bars that frost it ([hazeEffect]). */
class HazeState {
    /** Whether some content registered itself as the source. */
    var hasSource: Boolean = false
        internal set
}

/** A tint laid over the (blurred) background. */
data class HazeTint(val color: Color) {
    companion object {
        val Unspecified = HazeTint(Color.Unspecified)
    }
}

/** How a bar is frosted. */
data class HazeStyle(val backgroundColor: Color, val tints: List<HazeTint>, val blurRadius: Dp, val fallbackTint: HazeTint)

/** Marks this content as what the bars of [state] frost. */
fun Modifier.hazeSource(state: HazeState): Modifier = also { state.hasSource = true }

/** Fills the bar with the style's background under its tints (the fallback tint where no tint is given). */
fun Modifier.hazeEffect(state: HazeState, style: HazeStyle): Modifier {
    val tints = style.tints.ifEmpty { listOf(style.fallbackTint) }.filter { it.color != Color.Unspecified }
    val base = if (style.backgroundColor == Color.Unspecified) Color.Transparent else style.backgroundColor
    return background(tints.fold(base) { color, tint -> tint.color.compositeOver(color) })
}
