/*
 * Pointer handler that creates one fresh FloatRef per invocation. It shares that FloatRef among
 * DragStartCallback, TabGestureAction and the c1.v_2 object and passes them with positionState to
 * x0.g, so the callbacks of one gesture see the same dragged value and each new gesture starts
 * from a new one.
 */
package app.autoplay.ui

import app.action.x0
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import c1.l1_2
import app.gesture.DragCancelCallback
import app.gesture.DragStartCallback
import app.gesture.TabGestureAction
import app.compose.ActionSink

class SeekGestureHandler(
    val touchSlop: Float,
    val tracker: ActionSink,
    val onSeek: () -> Unit,
    val onRelease: () -> Unit,
    val positionState: l1_2
) : PointerInputEventHandler {

    override suspend fun k2.a0_2.invoke() {
        val dragged = kotlin.jvm.internal.Ref.FloatRef()
        val position = positionState
        x0.g(
            this,
            DragStartCallback(dragged, 1),
            TabGestureAction(dragged, touchSlop, tracker, onSeek, onRelease, position),
            DragCancelCallback(position, 1),
            c1.v_2(dragged, 18, position)
        )
    }
}
