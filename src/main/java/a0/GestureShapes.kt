// Shapes of foundation's gesture-detector suspend functions (DragGestureDetector, TapGestureDetector) in compiled form,
// which the copied continuations in app/action (InterceptState, ResumeState, LoadContinuation, m0_2) re-enter. The real
// functions keep their own continuation classes, so nothing in the app creates these continuations; never run.
package a0

import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.PointerId
import k2.resuming
import kotlin.coroutines.Continuation

typealias l2_2 = androidx.compose.foundation.gestures.Orientation
typealias p3_2 = app.action.p3_2
typealias o2_2 = androidx.compose.foundation.gestures.PressGestureScope

object x0 {
    @JvmStatic fun d(scope: Any?, pointerId: Long, callback: Any?, completion: Any?): Any? = throw UnsupportedOperationException("library-internal")
    @JvmStatic fun i(scope: Any?, pointerId: Long, callback: Any?, completion: Any?): Any? = throw UnsupportedOperationException("library-internal")
    /** verticalDrag(pointerId, onDrag) in compiled form; re-entered by a copied continuation (null scope) it is library-internal. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(scope: Any?, pointerId: Long, callback: Any?, completion: Any?): Any? =
        (scope as androidx.compose.ui.input.pointer.AwaitPointerEventScope?)?.resuming(completion as Continuation<*>) {
            verticalDrag(PointerId(pointerId)) { (callback as (Any?) -> Any?)(it) }
        } ?: throw UnsupportedOperationException("library-internal")

    /** awaitVerticalTouchSlopOrCancellation(pointerId, onTouchSlopReached) in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(scope: Any?, pointerId: Long, callback: Any?, completion: Any?): Any? =
        (scope as androidx.compose.ui.input.pointer.AwaitPointerEventScope).resuming(completion as Continuation<*>) {
            awaitVerticalTouchSlopOrCancellation(PointerId(pointerId)) { change, overSlop -> (callback as (Any?, Any?) -> Any?)(change, overSlop) }
        }

    /** detectHorizontalDragGestures(onDragStart, onDragEnd, onDragCancel, onHorizontalDrag). */
    suspend fun g(
        scope: androidx.compose.ui.input.pointer.PointerInputScope, onDragStart: (androidx.compose.ui.geometry.Offset) -> Unit,
        onDragEnd: () -> Unit, onDragCancel: () -> Unit, onHorizontalDrag: (Any?, Any?) -> Any?,
    ) = with(scope) {
        detectHorizontalDragGestures(onDragStart, onDragEnd, onDragCancel) { change, amount ->
            onHorizontalDrag(change, amount)
        }
    }
}

object y2_2 {
    @JvmStatic fun a(scope: Any?, pointerId: Long, completion: Any?): Any? = throw UnsupportedOperationException("library-internal")
}
