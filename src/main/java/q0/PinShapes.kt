// Shapes of the library node whose Offset handler is the copied library branch of app.playlist.ActionDispatcher
// (kind 3): it reads the node's pinnable container and launches a task with it. The library class is not identified;
// nothing in the app creates this shape, so that branch is built but never runs.
package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The node: its coroutine scope, and its own work for a press at an offset. */
abstract class h_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    fun F0(): CoroutineScope = coroutineScope
    abstract suspend fun a(offset: Long, handler: g_2)
}

/** The node's handler for the press at [offset]. */
class g_2(val node: h_2, val offset: Long)

/** The task kind 3 launches: the node handles [offset] while [target] stays pinned. */
class x2_2(val node: h_2, val offset: Long, val target: PinnableContainer, val onDrop: g_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handle = target.pin()
        try {
            node.a(offset, onDrop)
        } finally {
            handle.release()
        }
    }
}
