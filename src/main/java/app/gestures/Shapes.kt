// Shapes of foundation's internal text-selection gesture handlers, which the copied library branches RequestCoroutine
// (case 0) and LoadCoroutine name. The real ones are private to the library; nothing in the app creates a selection
// Source, so those branches are built but never run.
package app.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.playlist.Source
import app.text.SelectionController
import kotlinx.coroutines.CoroutineScope

/** A gesture body run once per gesture by awaitEachGesture. */
abstract class GestureShape(vararg val args: Any?) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) = (args.first { it is Source } as Source).gesture(scope, this)
}
class PressGestureBlock(source: Source, kind: Int) : GestureShape(source, kind)
class DragGestureBlock(vararg args: Any?) : GestureShape(*args)
class PointerTask(val store: Any?, val selection: SelectionController, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selection.launchGestures(scope, store, kind)
}
class DragCallback(vararg args: Any?) : GestureShape(*args)
class DragStartAdapter(vararg args: Any?) : GestureShape(*args)
class DragEndAdapter(vararg args: Any?) : GestureShape(*args)
class TouchSlopCheck(vararg args: Any?) : GestureShape(*args)

typealias Orientation = androidx.compose.foundation.gestures.Orientation
