package app.contextmenu;

import app.errors.NothingValueException;
import app.geometry.Bounds;
import app.internal.Logger;
import app.layout.LayoutScope;
import app.math.BoundsFactory;
import app.menu.MenuItemList;
import app.position.MenuPositionProvider;

/**
 * Places a menu at offset relative to the node's most recent placement coordinates.
 */
public final class ContextMenuPosition implements MenuPositionProvider {
    public final ContextMenuNode node;
    public final long offset;

    public ContextMenuPosition(ContextMenuNode node, long offset) {
        this.node = node;
        this.offset = offset;
    }

    @Override
    public final Bounds getBounds(LayoutScope layoutScope) {
        // Built from the anchor offset and 0L, so this throws whenever getAnchorOffset does.
        return BoundsFactory.of(getAnchorOffset(layoutScope), 0L);
    }

    @Override
    public final long getAnchorOffset(LayoutScope layoutScope) {
        // anchorState stays null until onPlaced has run once. Opening earlier logs and throws.
        LayoutScope layoutScope2 = (LayoutScope) this.node.anchorState.getValue();
        if (layoutScope2 != null) {
            return layoutScope.localOffset(layoutScope2, this.offset);
        }
        Logger.error("Tried to open context menu before the anchor was placed.");
        throw new NothingValueException();
    }

    @Override
    public final MenuItemList getMenuItems() {
        return ContextMenuKt.collectMenuItems(this.node);
    }
}
