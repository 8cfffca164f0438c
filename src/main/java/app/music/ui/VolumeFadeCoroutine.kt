package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Animates the shown volume to [target] once a drag ends, then clears the changing flag. */
class VolumeFadeCoroutine(
    val volume: Animatable<Float, AnimationVector1D>,
    val target: Float,
    val changing: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        volume.animateTo(target)
        changing.value = false
    }
}
