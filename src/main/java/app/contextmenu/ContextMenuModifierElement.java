/*
 * Modifier element that creates a ContextMenuNode for a given TextContextMenuProvider. Equality
 * and hash use that provider's identity, so a new provider instance makes the element unequal and
 * Compose updates the existing node instead of creating one.
 */
package app.contextmenu;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;

final class ContextMenuModifierElement extends ModifierNodeElement {
    public final TextContextMenuProvider manager;

    public ContextMenuModifierElement(TextContextMenuProvider manager) {
        this.manager = manager;
    }

    @Override
    public final Node create() {
        return new ContextMenuNode(this.manager);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextMenuModifierElement) {
                TextContextMenuProvider menuAnchor = ((ContextMenuModifierElement) obj).manager;
                // Reference comparison: two distinct provider objects never compare equal here,
                // even if their own equals would say so.
                if (this.manager == menuAnchor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(Node node) {
        ContextMenuNode contextMenuNode = (ContextMenuNode) node;
        // Only the provider is replaced; the node's stored anchor coordinates survive.
        contextMenuNode.manager = this.manager;
    }

    @Override
    public final int hashCode() {
        return this.manager.hashCode();
    }
}
