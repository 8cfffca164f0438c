// Obfuscated names of androidx.compose.animation.core.
package w

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Transition

/** The float state a transition's animateFloat returns. */
typealias c1_2 = Transition<*>.TransitionAnimationState<Float, AnimationVector1D>
