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
