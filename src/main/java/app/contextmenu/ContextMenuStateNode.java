/*
 * Traversable node keyed by EmptyState, the key collectMenuItems traverses with; provider holds
 * the MenuStateHolder built around its popup node.
 */
package app.contextmenu;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.TraversableNode;

public final class ContextMenuStateNode extends Node implements TraversableNode {
    public MenuStateHolder provider;

    public ContextMenuStateNode() {
    }

    @Override
    public final Object getTraverseKey() {
        return EmptyState.INSTANCE;
    }
}
