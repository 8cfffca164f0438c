@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playlist

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer handler of foundation's text-field tap-and-press modifier (`g1_2` kind 0): a press emits
 * PressInteraction.Press on [interactionSource] (cancelling a press still held), its release emits Release (or Cancel
 * when the gesture was cancelled), and a tap calls the latest tap callback in [onTap] with its position.
 */
@Suppress("UNCHECKED_CAST")
class i1_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressState: MutableState<*>,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val onTap: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val pressed = pressState as MutableState<PressInteraction.Press?>
        detectTapAndPress(
            onPress = { offset ->
                scope.launch {
                    pressed.value?.let { old ->
                        interactionSource?.emit(PressInteraction.Cancel(old))
                        pressed.value = null
                    }
                    val press = PressInteraction.Press(offset)
                    interactionSource?.emit(press)
                    pressed.value = press
                }
                val success = tryAwaitRelease()
                scope.launch {
                    pressed.value?.let { old ->
                        interactionSource?.emit(if (success) PressInteraction.Release(old) else PressInteraction.Cancel(old))
                        pressed.value = null
                    }
                }
            },
            onTap = { offset: Offset -> (onTap.value as (Offset) -> Any?).invoke(offset) },
        )
    }
}
