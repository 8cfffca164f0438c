package app.contextmenu;

import app.action.ResultLambda;
import app.callback.ContextMenuOptions;
import app.coroutines.Job;
import app.geometry.Bounds;
import app.layout.LayoutScope;
import app.menu.MenuItemList;
import app.menustate.MenuHolder;
import app.node.LayoutAware;
import app.node.ModifierNode;
import app.position.MenuPositionProvider;
import app.runtime.DerivedState;
import app.runtime.StateFactory;
import app.style.GradientStyle;
import app.style.PopupConfig;

/**
 * Links a MenuHolder to itself while attached and supplies menu bounds and items.
 */
public final class ContextMenuStateNode2 extends ModifierNode implements LayoutAware, MenuPositionProvider {
    public Job job;
    public MenuHolder state;
    public GradientStyle behavior;
    public PopupConfig options;
    public ContextMenuOptions config;
    public final DerivedState menuItemsState;
    public Bounds lastBounds;

    public ContextMenuStateNode2(MenuHolder menuHolder, GradientStyle gradientStyle, PopupConfig popupConfig, ContextMenuOptions contextMenuOptions) {
        this.state = menuHolder;
        this.behavior = gradientStyle;
        this.options = popupConfig;
        this.config = contextMenuOptions;
        // Menu items come from a derived state built around this node, and getMenuItems reads its
        // current value.
        this.menuItemsState = StateFactory.stateOf(new ResultLambda(28, this));
        // Starts as EMPTY so getBounds has a fallback before the first non-null result.
        this.lastBounds = Bounds.EMPTY;
    }

    @Override
    public final void onAttach() {
        MenuHolder menuHolder = this.state;
        // Together with onDetach, this keeps holder status and anchorNode in step with updateNode.
        menuHolder.status = AnchorState.Attached;
        menuHolder.anchorNode = this;
    }

    @Override
    public final void onDetach() {
        MenuHolder menuHolder = this.state;
        menuHolder.status = AnchorState.Detached;
        menuHolder.anchorNode = null;
    }

    @Override
    public final Bounds getBounds(LayoutScope layoutScope) {
        // Returns the last bounds while detached or when config yields null. Only non-null results
        // replace lastBounds.
        if (!attached) {
            return this.lastBounds;
        }
        Bounds bounds = (Bounds) this.config.invoke(layoutScope);
        if (bounds == null) {
            return this.lastBounds;
        }
        this.lastBounds = bounds;
        return bounds;
    }

    @Override
    public final long getAnchorOffset(LayoutScope layoutScope) {
        // Uses getBounds, so it falls back to lastBounds as well.
        return getBounds(layoutScope).getPosition();
    }

    @Override
    public final MenuItemList getMenuItems() {
        return (MenuItemList) this.menuItemsState.getValue();
    }
}
