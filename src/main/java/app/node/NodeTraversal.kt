// traverseAncestors in the form the copied context menu calls it (a block that returns a boxed Boolean).
package app.node

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.traverseAncestors

object NodeTraversal {
    /** Visits the ancestors of [node] that carry [key], nearest first, while [block] returns true. */
    @JvmStatic fun traverse(node: DelegatableNode, key: Any?, block: (Any?) -> Any?) {
        node.traverseAncestors(key) { block(it) as Boolean }
    }
}
