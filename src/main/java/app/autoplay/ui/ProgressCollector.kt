package app.autoplay.ui

import state.MutableState
import pointer.ExecutionContext
import pointer.ItemHelpers
import pointer.LazyItem
import pointer.MeasureScope
import geometry.TimeComparator
import gestures.awaitItem
import pointer.*

/**
 * Waits for a press, then reports the pointer's horizontal position as a 0..1 fraction of the
 * width to [onProgress] until the pointer is released. [isBusy] is `true` meanwhile.
 */
internal suspend fun MeasureScope.collectProgress(onProgress: (Float) -> Unit, onComplete: (() -> Unit)?, isBusy: MutableState<Boolean>) {
    // isBusy becomes true only once a press has arrived.
    val pending = awaitItem(); isBusy.value = true
    onProgress.invoke(progressOf(pending))
    var baseline = awaitEvent(ExecutionContext.Main)
    // Follow the pressed pointer until it is released or gone.
    while (true) {
        // If the tracked pointer is absent from the event, tracking ends without consuming
        // anything.
        val current = baseline.changes.firstOrNull { ItemHelpers.sameKey(it.id, pending.id) } ?: break
        if (!current.pressed) { current.consume(); break }
        // Progress is reported and the change consumed only when the pointer moved.
        if (!TimeComparator.isEqual(ItemHelpers.positionDelta(current, false), 0L)) {
            onProgress.invoke(progressOf(current)); current.consume()
        }
        baseline = awaitEvent(ExecutionContext.Main)
    }
    isBusy.value = false
    onComplete?.invoke()
}

private fun MeasureScope.progressOf(item: LazyItem): Float =
    (Float.fromBits((item.position shr 32).toInt()) / (viewport.size shr 32).toInt()).coerceIn(0f, 1f)
