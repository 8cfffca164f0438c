// Shapes of foundation's internal text-field selection state and its gesture tasks (see app/gestures/Shapes.kt).
package app.playlist

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.gestures.GestureShape
import kotlinx.coroutines.CoroutineScope

interface Source {
    suspend fun gesture(scope: AwaitPointerEventScope, handler: GestureShape)
    suspend fun launchGestures(scope: CoroutineScope, store: Any?, kind: Int)
}
/**
 * Binds a store and kind to a Source, so a launch needs only its CoroutineScope; invoking it hands
 * all three to launchGestures and suspends until that returns.
 */
class ScopedGestureTask(val store: Any?, val source: Source, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.launchGestures(scope, store, kind)
}
/**
 * Passes every argument unchanged to GestureShape, in the order given, as does DragFinishAction
 * below.
 */
class DragStartAction(vararg args: Any?) : GestureShape(*args)
class DragFinishAction(vararg args: Any?) : GestureShape(*args)
