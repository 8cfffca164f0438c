package app.action

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The tap gesture's press scope (h1_2). */
typealias o2_2 = androidx.compose.foundation.gestures.PressGestureScope

/** tryAwaitRelease: true when the pointer was released, false when the gesture was cancelled. */
suspend fun o2_2.f(): Boolean = tryAwaitRelease()

/** Kind 2: the press starts at [offset] (packed); it is emitted to [interactions] and held in [pressState]. */
class x2_2(
    val pressState: MutableState<Any?>, val offset: Long, val interactions: MutableInteractionSource?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressInteraction.Press(Offset(offset))
        interactions?.emit(press)
        pressState.value = press
    }
}
