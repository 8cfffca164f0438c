package app.contextmenu;

import app.node.ModifierNodeElement;
import app.style.MenuAnchor;
import app.ui.Node;

/**
 * Creates a ContextMenuNode for manager. It is equal to another only when both hold the same
 * manager instance.
 */
final class ContextMenuModifierElement extends ModifierNodeElement {
    public final MenuAnchor manager;

    public ContextMenuModifierElement(MenuAnchor manager) {
        this.manager = manager;
    }

    @Override
    public final Node createNode() {
        return new ContextMenuNode(this.manager);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextMenuModifierElement) {
                MenuAnchor menuAnchor = ((ContextMenuModifierElement) obj).manager;
                if (this.manager == menuAnchor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void updateNode(Node node) {
        ContextMenuNode contextMenuNode = (ContextMenuNode) node;
        // The existing node and its anchor state are reused; only the manager changes.
        contextMenuNode.manager = this.manager;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if manager is null.
        return this.manager.hashCode();
    }
}
