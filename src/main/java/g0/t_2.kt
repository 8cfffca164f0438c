package g0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The press's end (h1_2): a release when [released], else a cancel, of the held press; the press state then clears. */
class t_2(
    val pressState: MutableState<Any?>, val released: Boolean, val interactions: MutableInteractionSource?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = pressState.value as PressInteraction.Press?
        if (press != null) {
            interactions?.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
            pressState.value = null
        }
    }
}
