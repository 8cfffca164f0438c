// The player screen's names for the frosted-glass source (the haze stand-in, stubs/haze).
package effects

import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.hazeSource

typealias EffectState = dev.chrisbanes.haze.HazeState

fun Modifier.effectSource(state: EffectState): Modifier = hazeSource(state)
