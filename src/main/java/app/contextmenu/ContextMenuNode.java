package app.contextmenu;

import app.callback.MenuCallback;
import app.input.ItemsSnapshot;
import app.input.PointerHandler;
import app.input.SnapshotDefaults;
import app.node.LayoutAware;
import app.node.LayoutCoordinates;
import app.node.ModifierNode;
import app.node.PlacementAware;
import app.runtime.ComposerMarker;
import app.runtime.ObservableState;
import app.style.MenuAnchor;

/**
 * Stores its layout coordinates on every placement so a menu can be positioned relative to it.
 */
public final class ContextMenuNode extends ModifierNode implements LayoutAware, PlacementAware {
    public MenuAnchor manager;
    public final ObservableState anchorState;

    public ContextMenuNode(MenuAnchor manager) {
        this.manager = manager;
        ComposerMarker composerMarker = ComposerMarker.Empty;
        // Starts as null, and ContextMenuPosition throws while it is still null.
        this.anchorState = new ObservableState(null, composerMarker);
        MenuCallback menuCallback = new MenuCallback(1, this);
        ItemsSnapshot itemsSnapshot = SnapshotDefaults.DEFAULT;
        // Pointer handling is delegated with a callback that holds this node.
        delegate(new PointerHandler(null, null, menuCallback));
    }

    @Override
    public final void onPlaced(LayoutCoordinates layoutCoordinates) {
        this.anchorState.setValue(layoutCoordinates);
    }
}
