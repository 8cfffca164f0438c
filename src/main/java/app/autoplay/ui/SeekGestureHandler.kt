package app.autoplay.ui

import app.action.x0
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import c1.l1_2
import app.gesture.DragCancelHandler
import app.gesture.DragEndHandler
import app.gesture.DragStartHandler
import qc.ActionSink

class SeekGestureHandler(
    val touchSlop: Float,
    val tracker: ActionSink,
    val onSeek: md.a_2<*>,
    val onRelease: md.a_2<*>,
    val positionState: l1_2
) : PointerInputEventHandler {

    override suspend fun k2.a0_2.invoke() {
        // One dragged holder is shared by the start, end and final callbacks, so all of them see
        // the same drag state.
        val dragged = kotlin.jvm.internal.t_2()
        val position = positionState
        x0.g(
            this,
            DragStartHandler(dragged, 1),
            DragEndHandler(dragged, touchSlop, tracker, onSeek, onRelease, position),
            DragCancelHandler(position, 1),
            c1.v_2(dragged, 18, position)
        )
    }
}
