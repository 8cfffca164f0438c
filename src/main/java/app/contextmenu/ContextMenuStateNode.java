package app.contextmenu;

import app.node.DefaultValueProvider;
import app.ui.Node;

/**
 * Its provider is assigned after construction, in ContextMenuElement.createNode.
 */
public final class ContextMenuStateNode extends Node implements DefaultValueProvider {
    public MenuStateHolder provider;

    public ContextMenuStateNode() {
    }

    @Override
    public final Object defaultValue() {
        // Always the same EmptyState instance.
        return EmptyState.INSTANCE;
    }
}
