/*
 * Menu position provider anchored to a ContextMenuNode at a fixed offset. Bounds are a zero-size
 * rect at the anchor point, and menu items are gathered afresh from the node on every request.
 */
package app.contextmenu;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.math.BoundsFactory;
import app.position.MenuPositionProvider;
import kotlin.KotlinNothingValueException;

public final class ContextMenuPosition implements MenuPositionProvider {
    public final ContextMenuNode node;
    public final long offset;

    public ContextMenuPosition(ContextMenuNode node, long offset) {
        this.node = node;
        this.offset = offset;
    }

    @Override
    public final Rect getBounds(LayoutCoordinates layoutScope) {
        return BoundsFactory.of(getAnchorOffset(layoutScope), 0L);
    }

    @Override
    public final long getAnchorOffset(LayoutCoordinates layoutScope) {
        // Reads the coordinates the node stored in onPlaced, then passes them with the caller's
        // coordinates and the offset to BoundsFactory.localOffset.
        LayoutCoordinates layoutScope2 = (LayoutCoordinates) this.node.anchorState.getValue();
        if (layoutScope2 != null) {
            return BoundsFactory.localOffset(layoutScope, layoutScope2, this.offset);
        }
        // A null value means the node has not been placed yet, so opening the menu at that point
        // fails with IllegalStateException.
        InlineClassHelperKt.throwIllegalStateException("Tried to open context menu before the anchor was placed.");
        throw new KotlinNothingValueException();
    }

    @Override
    public final TextContextMenuData getMenuItems() {
        return ContextMenuKt.collectMenuItems(this.node);
    }
}
