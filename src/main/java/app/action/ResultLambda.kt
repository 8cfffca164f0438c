// Result-producing lambdas kept in one class. Kind 28 (with a ContextMenuStateNode2) collects the anchor's menu items.
package app.action

import app.contextmenu.ContextMenuKt
import app.contextmenu.ContextMenuStateNode2

class ResultLambda(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> ContextMenuKt.collectMenuItems(target as ContextMenuStateNode2)
        else -> throw IllegalArgumentException("ResultLambda kind $kind")
    }
}
