package app.contextmenu;

import app.node.LayoutAware;
import app.node.ModifierNode;
import app.runtime.ContextMenuAnchor;

/**
 * Holds the current anchor, written at creation and on every update.
 */
public final class PopupNode extends ModifierNode implements LayoutAware {
    public ContextMenuAnchor local;
}
