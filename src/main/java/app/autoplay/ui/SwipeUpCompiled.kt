package app.autoplay.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import k2.resuming

/**
 * [awaitSwipeUp] in compiled form, under the name the decompiled continuation ([AnimateContinuation]: scope, progress
 * state, the two callbacks, the dragged distance, the velocity tracker, the distance) re-enters it by: receiver, down,
 * distance, progress, onDragging, onRelease, then the continuation. The source-form function keeps its own
 * continuation class, so nothing creates an AnimateContinuation.
 */
@Suppress("UNCHECKED_CAST")
fun animateFraction(
    scope: AwaitPointerEventScope?,
    down: PointerInputChange?,
    distance: Float,
    progress: MutableFloatState?,
    onDragging: Function1<*, *>?,
    onRelease: Function1<*, *>?,
    completion: kotlin.coroutines.Continuation<*>,
): Any? = scope!!.resuming(completion) {
    awaitSwipeUp(down!!, distance, progress!!, onDragging as (Boolean) -> Unit, onRelease as (Boolean) -> Unit)
}
