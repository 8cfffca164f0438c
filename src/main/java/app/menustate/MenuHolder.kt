// The state a context menu anchor (ContextMenuStateNode2) links itself to while attached.
package app.menustate

import app.contextmenu.AnchorState
import app.contextmenu.ContextMenuStateNode2

class MenuHolder {
    /** The attached anchor node, or null while none is attached. */
    @JvmField var anchorNode: ContextMenuStateNode2? = null

    /** Whether an anchor has been attached, and is still. */
    @JvmField var status: AnchorState = AnchorState.Uninitialized
}
