/*
 * Turns pointer input into drag or press state in one of three ways picked by mode, reading scope,
 * state and extra as different types for each mode. The arguments must match the casts of the
 * chosen mode, or handling fails as soon as this handler starts.
 */
package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// mode 0 -> drag tracked by an Animatable, with a threshold of a fifth of the height
// mode 1 -> drag start / end / delta callbacks
// other modes -> raw pointer events of each gesture
class PointerGestureHandler(
    val scope: Any?,
    val state: Any?,
    val extra: Any?,
    val mode: Int
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        when (mode) {
            0 -> {
                // For example, with a height of 1000 px the offset must exceed 200 px for a
                // release to count as a dismissal.
                val threshold = size.height * 0.2f
                val coroutineScope = scope as CoroutineScope
                val animatable = state as Animatable<Float, AnimationVector1D>
                val dismissed = extra as MutableState<Boolean>
                detectDragGestures(
                    onDragEnd = {
                        if (animatable.value > threshold) {
                            // Past the threshold it only sets the flag and leaves the offset where
                            // it is; at or below it, the offset animates back to 0.
                            dismissed.value = true
                        } else {
                            coroutineScope.launch { animatable.animateTo(0f) }
                        }
                    },
                    onDragCancel = {
                        coroutineScope.launch { animatable.animateTo(0f) }
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        coroutineScope.launch {
                            // Each vertical delta is added to the current value and clamped at 0,
                            // so dragging above the rest position does nothing; for example, value
                            // 30 with a delta of -50 gives 0.
                            animatable.snapTo((animatable.value + dragAmount.y).coerceAtLeast(0f))
                        }
                    }
                )
            }

            1 -> {
                // Only the horizontal part of each drag reaches onDelta, and a cancelled drag
                // calls onStop just as a finished one does.
                val onStart = scope as () -> Unit
                val onStop = state as () -> Unit
                val onDelta = extra as (Float) -> Unit
                detectDragGestures(
                    onDragStart = { onStart() },
                    onDragEnd = { onStop() },
                    onDragCancel = { onStop() },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        onDelta(dragAmount.x)
                    }
                )
            }

            else -> {
                val onPointerEvent = scope as (PointerEvent) -> Unit
                val onRelease = state as () -> Unit
                val pressed = extra as MutableState<Boolean>
                awaitEachGesture {
                    // requireUnconsumed = false lets a press register even when another handler
                    // has already consumed the down event.
                    awaitFirstDown(requireUnconsumed = false)
                    pressed.value = true
                    do {
                        // Every event is forwarded, including the one that lifts the last pointer,
                        // before the loop checks whether any pointer is still down.
                        val event = awaitPointerEvent()
                        onPointerEvent(event)
                    } while (event.changes.any { it.pressed })
                    // pressed is cleared before onRelease runs, so the callback already sees the
                    // released state.
                    pressed.value = false
                    onRelease()
                }
            }
        }
    }
}
