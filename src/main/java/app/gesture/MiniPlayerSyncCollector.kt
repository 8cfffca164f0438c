package app.gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import app.compose.ActionSink
import app.compose.ContextAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Moves the mini player along with a horizontal drag and ticks once the swipe threshold is crossed.
 */
internal class MiniPlayerSyncCollector(
    val scope: CoroutineScope,
    val progress: Animatable<Float, AnimationVector1D>,
    val distanceThreshold: Float,
    val actionSink: ActionSink,
    val onSwipeRight: State<(() -> Unit)?>,
    val pastThreshold: MutableFloatState
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Dragging right with nothing to go back to only follows the finger partly.
        val resistance = if (dragAmount > 0f) {
            if (onSwipeRight.value == null) 0.25f else 1f
        } else {
            1f
        }
        scope.launch {
            progress.snapTo(progress.value + dragAmount * resistance)
        }

        // The threshold counts in either direction, so left and right swipes are treated alike.
        val reached = if (abs(progress.value) >= distanceThreshold) 1f else 0f

        // Acts only when the state changes, so one crossing ticks once. The tick fires on going
        // past the threshold, not on coming back.
        if (reached != pastThreshold.floatValue) {
            if (reached == 1f) {
                actionSink.invoke(ContextAction.Tick)
            }
            pastThreshold.floatValue = reached
        }
    }
}
