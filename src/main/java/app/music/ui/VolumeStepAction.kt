package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Each call snaps with no animation, so repeated steps build on whatever value the animatable
 * holds at that moment.
 */
class VolumeStepAction(
    val volume: Animatable<Float, AnimationVector1D>,
    val step: Float,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form's constructor, which also takes the (unused) completion. */
    constructor(volume: Animatable<Float, AnimationVector1D>, step: Float, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(volume, step, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 0 moves by [step] from the current value and never goes below zero;
            // any other kind jumps straight to [step].
            0 -> {
                // A negative step clamps at zero: 0.1 plus -0.3 gives 0, not -0.2.
                val next = (volume.value + step).coerceAtLeast(0f)
                volume.snapTo(next)
            }
            else -> volume.snapTo(step)
        }
    }
}
