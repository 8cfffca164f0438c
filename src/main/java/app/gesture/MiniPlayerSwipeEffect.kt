/*
 * Built with the offset as it stands at drag end and run as a coroutine block. It reads the
 * callback and reduce-motion states when it runs, so the newest values apply.
 */
package app.gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the swipe's action once the drag ends and animates [offset] back to zero.
 */
internal class MiniPlayerSwipeEffect(
    val progress: Float,
    val swipeThreshold: Float,
    val offset: Animatable<Float, AnimationVector1D>,
    val onSwipeLeft: State<() -> Unit>,
    val onSwipeRight: State<(() -> Unit)?>,
    val reduceMotion: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            // Both bounds are inclusive. With a 176px threshold, -200 skips to next and 100 does
            // nothing.
            progress <= -swipeThreshold -> onSwipeLeft.value.invoke()
            // A null previous callback makes a right swipe only spring back.
            progress >= swipeThreshold -> onSwipeRight.value?.invoke()
        }

        val spec: AnimationSpec<Float> = if (reduceMotion.value) {
            snap()
        } else {
            spring()
        }
        offset.animateTo(
            targetValue = 0f,
            animationSpec = spec
        )
    }
}
