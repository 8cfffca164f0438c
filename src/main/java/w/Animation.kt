// Obfuscated names of androidx.compose.animation.core.
package w

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

typealias c1_2 = AnimationState<Float, AnimationVector1D>
