package jobs

import androidx.compose.animation.core.AnimationSpec
import animation.Animatable
import app.pipeline.TrackedExchange
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The state layer's exit animation (kind 10): the layer's alpha animates back to 0 with [spec]. */
class JobBlock(
    val layer: TrackedExchange,
    val spec: AnimationSpec<Float>,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (layer.listener as Animatable).animateTo(0.0f, spec)
    }
}
