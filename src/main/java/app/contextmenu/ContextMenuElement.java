/*
 * Modifier element that installs a PopupNode holding a caller-supplied function, with a
 * traversable ContextMenuStateNode delegated under it so menu traversals can reach it. Elements
 * compare by the identity of that function, and update pushes a new function into the existing
 * node instead of rebuilding it.
 */
package app.contextmenu;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier.Node;
import kotlin.jvm.functions.Function1;

final class ContextMenuElement extends ModifierNodeElement {
    public final Function1 local;

    public ContextMenuElement(Function1 local) {
        this.local = local;
    }

    @Override
    public final Node create() {
        PopupNode popupNode = new PopupNode();
        popupNode.local = this.local;
        // The child node's provider holds this popup node in a kind 0 MenuStateHolder.
        MenuStateHolder holder = new MenuStateHolder(0, popupNode);
        ContextMenuStateNode contextMenuStateNode = new ContextMenuStateNode();
        contextMenuStateNode.provider = holder;
        popupNode.delegateUnprotected$ui(contextMenuStateNode);
        return popupNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextMenuElement) {
                Function1 contextMenuAnchor = ((ContextMenuElement) obj).local;
                if (this.local == contextMenuAnchor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(Node node) {
        PopupNode popupNode = (PopupNode) node;
        popupNode.local = this.local;
    }

    @Override
    public final int hashCode() {
        return this.local.hashCode();
    }
}
