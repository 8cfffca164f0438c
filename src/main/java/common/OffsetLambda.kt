package common

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Offset lambdas of Modifier.offset { } kept in one class (the receiver, a Density, is not read). Only kind 2 is
 * called: the marquee title's row moved left by its scroll animation's value, rounded to whole pixels.
 */
class OffsetLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(density: Any?): Any? = when (kind) {
        2 -> IntOffset(((target as Animatable<Float, *>).value).roundToInt(), 0)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
