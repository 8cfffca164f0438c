/*
 * Menu anchor node that registers itself in its MenuHolder while attached and answers position
 * queries through the config function. Bounds are cached in lastBounds, starting at Rect.Zero, so
 * a detached node or a null result from config still returns the last known rect. Menu items come
 * from a derived state built with StateFactory.stateOf.
 */
package app.contextmenu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import app.action.ResultLambda;
import app.math.BoundsFactory;
import app.menustate.MenuHolder;
import app.position.MenuPositionProvider;
import app.runtime.StateFactory;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class ContextMenuStateNode2 extends DelegatingNode implements CompositionLocalConsumerModifierNode, MenuPositionProvider {
    public Job job;
    public MenuHolder state;
    public Function1 behavior;
    public Function1 options;
    public Function1 config;
    public final State menuItemsState;
    public Rect lastBounds;

    public ContextMenuStateNode2(MenuHolder menuHolder, Function1 gradientStyle, Function1 popupConfig, Function1 contextMenuOptions) {
        this.state = menuHolder;
        this.behavior = gradientStyle;
        this.options = popupConfig;
        this.config = contextMenuOptions;
        // Built once per node around a ResultLambda bound to this node; getMenuItems only reads
        // its current value.
        this.menuItemsState = StateFactory.stateOf(new ResultLambda(28, this));
        this.lastBounds = Rect.Companion.getZero();
    }

    @Override
    public final void onAttach() {
        MenuHolder menuHolder = this.state;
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
    public final Rect getBounds(LayoutCoordinates layoutScope) {
        // Detached nodes skip config and reuse the cache; for example, a node that never produced
        // bounds returns Rect.Zero.
        if (!isAttached()) {
            return this.lastBounds;
        }
        Rect bounds = (Rect) this.config.invoke(layoutScope);
        if (bounds == null) {
            return this.lastBounds;
        }
        this.lastBounds = bounds;
        return bounds;
    }

    @Override
    public final long getAnchorOffset(LayoutCoordinates layoutScope) {
        // The anchor is the top-left of whatever getBounds returns, so it falls back to the cached
        // rect as well.
        return BoundsFactory.topLeft(getBounds(layoutScope));
    }

    @Override
    public final TextContextMenuData getMenuItems() {
        return (TextContextMenuData) this.menuItemsState.getValue();
    }
}
