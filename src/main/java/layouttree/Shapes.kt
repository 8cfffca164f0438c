// Shapes of compose ui's internal LayoutNode and its layout delegate, as the copied subcompose and placement branches
// of TaskLambda (kinds 8, 11) read them. Nothing in the app creates a TreeNode; never run.
package layouttree

import menus.MenuState

abstract class TreeNode {
    abstract val layoutDelegate: LayoutDelegate
    abstract val owner: Any?
    abstract fun children(): Any?
    abstract fun isDetached(): Boolean
    abstract fun requestRemeasure(forceRequest: Boolean)
    abstract fun requestRelayout(forceRequest: Boolean)

    companion object {
        /** requestRemeasure with the defaults the mask leaves out. */
        fun requestRemeasure(node: TreeNode, forceRequest: Boolean, mask: Int) = node.requestRemeasure(forceRequest)

        /** requestRelayout with the defaults the mask leaves out. */
        fun requestRelayout(node: TreeNode, forceRequest: Boolean, mask: Int) = node.requestRelayout(forceRequest)
    }
}

abstract class LayoutDelegate {
    abstract val measurePass: LayoutPass
    abstract val lookaheadPass: LayoutPass?
    abstract val layoutPending: Boolean
}

abstract class LayoutPass {
    abstract var placementDirty: Boolean
}

object LayoutRequests {
    /** Asks the state's owner to lay out again. */
    fun requestUpdate(state: MenuState) = state.requestUpdate()
}
