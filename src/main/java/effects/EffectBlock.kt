package effects

import androidx.compose.animation.core.AnimationSpec
import animation.Animatable
import app.pipeline.TrackedExchange
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The state layer's enter animation (kind 2): the layer's alpha animates to [target] with [spec]. */
class EffectBlock(
    val layer: TrackedExchange,
    val target: Float,
    val spec: AnimationSpec<Float>,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (layer.listener as Animatable).animateTo(target, spec)
    }
}
