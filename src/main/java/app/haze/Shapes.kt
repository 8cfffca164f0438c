// Shapes of the Haze library's effect node (internal to Haze; Haze itself is stood in for by stubs/haze): the style it
// draws and the dirty bits that tell it what to invalidate. Read by ModifierLambda kind 7; nothing in the app creates one.
package app.haze

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

class EffectNode(var style: HazeStyle) {
    var dirtyFlags: Int = 0
}

/** Haze's unspecified style (every field unspecified), what HazeStyle() gives with its defaults. */
fun EffectStyle(): HazeStyle = HazeStyle(Color.Unspecified, emptyList(), Dp.Unspecified, HazeTint.Unspecified)
