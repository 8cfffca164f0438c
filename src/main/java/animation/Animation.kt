// The decompiled code's names for androidx.compose.animation.core: a Float Animatable, tween specs and easings.
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

typealias Animatable = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>
typealias Tween = TweenSpec<Float>

/** The animatable's current value (its `value` getter). */
fun Animatable.currentValue(): Any = value

object Animatables {
    @JvmStatic fun create(initialValue: Float): Animatable = androidx.compose.animation.core.Animatable(initialValue)
}

object Easings {
    @JvmField val DEFAULT: Easing = LinearEasing
}

/** TweenSpec(durationMillis, delay, easing) in compiled form: [defaults] bit 1 leaves the delay at its default, 0. */
@Suppress("UNUSED_PARAMETER")
fun Tween(durationMillis: Int, easing: Easing, defaults: Int): TweenSpec<Float> = TweenSpec(durationMillis, 0, easing)
