// The decompiled code's names for material-ripple's alpha values and its state layer's default tween.
package ripple

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

typealias RippleAlpha = androidx.compose.material.ripple.RippleAlpha

val RippleAlpha.hovered: Float get() = hoveredAlpha
val RippleAlpha.focused: Float get() = focusedAlpha
val RippleAlpha.dragged: Float get() = draggedAlpha

object RippleDefaults {
    /** The state layer's default enter and exit animation: 15 ms, linear. */
    @JvmField val tween: TweenSpec<Float> = TweenSpec(15, 0, LinearEasing)
}
