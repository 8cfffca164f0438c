package app.autoplay.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.foundation.gestures.verticalDrag
import k2.resuming

/**
 * The pull handle of the player's panel ([SliderDragLoop]): its sizes in dp (the handle bar as the player screen draws
 * it, the band it sits in, the panel's top offset) and the drag that pulls the panel open from the collapsed bar.
 */
object SliderSupport {
    /** Width of the handle bar. */
    @JvmField val handleWidth: Float = 38f

    /** Height of the band holding the handle (the player's top inset). */
    @JvmField val handleHeight: Float = ArtworkTopInset.value

    /** Offset of the expanded panel's top band below the layout top (the header height). */
    @JvmField val panelOffset: Float = HeaderHeight.value

    /**
     * Drags the handle from [down] in compiled form: [onDragStart] gets true, then the panel's [position] follows the
     * pointer upward as a share of [dragRange] (0 collapsed, 1 open), every change consumed; on release
     * [onDragEnd] gets the final position.
     */
    @JvmStatic fun dragHandle(
        scope: k2.p0_2, down: PointerInputChange, dragRange: Float, position: MutableFloatState,
        onDragStart: (Any?) -> Unit, onDragEnd: (Any?) -> Unit, completion: kotlin.coroutines.Continuation<*>,
    ): Any? = scope.resuming(completion) {
        onDragStart(true)
        down.consume()
        verticalDrag(down.id) { change ->
            // Upward movement (negative y) opens the panel; an unmeasured range moves nothing.
            if (dragRange > 0f) {
                position.floatValue = (position.floatValue - change.positionChange().y / dragRange).coerceIn(0f, 1f)
            }
            change.consume()
        }
        onDragEnd(position.floatValue)
    }
}
