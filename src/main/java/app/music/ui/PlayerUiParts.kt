// Lambda classes PlayerUi names: the loading bar's restart, the slider's pointer input, shared composable lambdas.
package app.music.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import app.autoplay.ui.PlayerUi
import c1.S
import c1.V

/** Restarts PlayerUi.showLoadingIndicator with the same height. */
class LoadingBarRestart(val height: Float, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PlayerUi.showLoadingIndicator(height, composer, c1.j_2.I(changed or 1))
}

/** Kind 12: the empty default placeholder. Kind 13: a touch-slop callback that consumes the change (SliderDragLoop). */
class SharedLambdas(val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        if (kind == 13) {
            (first as androidx.compose.ui.input.pointer.PointerInputChange).consume()
            return
        }
        val composer = first as Composer
        val changed = second as Int
        if (!composer.S(changed and 1, (changed and 3) != 2)) composer.V()
    }
}

/** Kind 2: the slider's drag; the value follows the pointer's x over the width while pressed. */
class SliderPointerInput(
    val onValueChange: (Any?) -> Any?,
    val onValueChangeFinished: () -> Any?,
    val pressed: androidx.compose.runtime.State<*>,
    val kind: Int
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        val pressedState = pressed as MutableState<Any?>
        awaitEachGesture {
            val down = awaitFirstDown()
            pressedState.value = true
            onValueChange((down.position.x / size.width).coerceIn(0f, 1f))
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                if (change.positionChange().x != 0f) onValueChange((change.position.x / size.width).coerceIn(0f, 1f))
                change.consume()
            }
            pressedState.value = false
            onValueChangeFinished()
        }
    }
}
