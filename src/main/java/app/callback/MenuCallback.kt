@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The pointer handler of the copied context menu's gesture node (kind 1, with a ContextMenuNode): a secondary click
// opens the node's menu provider at the click, with the node's items (ContextMenuPosition).
package app.callback

import androidx.compose.foundation.text.contextmenu.gestures.onRightClickDown
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.contextmenu.ContextMenuNode
import app.contextmenu.ContextMenuPosition
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class MenuCallback(val kind: Int, val node: ContextMenuNode) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        onRightClickDown { offset ->
            node.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                node.manager.showTextContextMenu(ContextMenuPosition(node, offset.packedValue))
            }
        }
    }
}
