// Obfuscated names of the Haze library (stand-in in stubs/haze), as the decompiled code names them.
package ic

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

typealias p_2 = HazeState

object c_2 {
    /** Modifier.hazeSource(state). */
    @JvmStatic fun b(modifier: Modifier, state: HazeState): Modifier = modifier.hazeSource(state)
}

typealias s_2 = dev.chrisbanes.haze.HazeTint
typealias q_2 = dev.chrisbanes.haze.HazeStyle

/** HazeTint(color), the color packed; HazeTint.Unspecified. */
fun s_2(color: Long, mask: Int, marker: Any?): dev.chrisbanes.haze.HazeTint = dev.chrisbanes.haze.HazeTint(androidx.compose.ui.graphics.Color(color.toULong()))
val dev.chrisbanes.haze.HazeTint.Companion.d: dev.chrisbanes.haze.HazeTint get() = Unspecified

/** HazeStyle(backgroundColor, tints, blurRadius, fallbackTint), the color packed and the radius in dp. */
fun q_2(backgroundColor: Long, tints: List<dev.chrisbanes.haze.HazeTint>, blurRadius: Float, fallbackTint: dev.chrisbanes.haze.HazeTint): dev.chrisbanes.haze.HazeStyle =
    dev.chrisbanes.haze.HazeStyle(androidx.compose.ui.graphics.Color(backgroundColor.toULong()), tints, androidx.compose.ui.unit.Dp(blurRadius), fallbackTint)

/** Shapes of Haze's internal effect owner (f_2) and an area (b_2) whose size c the effect compares with a threshold;
 * never created by the app. */
abstract class f_2

abstract class b_2 {
    abstract val c: AreaValue

    abstract class AreaValue {
        abstract fun h(): Float
    }
}
