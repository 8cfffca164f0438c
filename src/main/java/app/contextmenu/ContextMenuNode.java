/*
 * Node that remembers where it was last placed and installs pointer input handling through a
 * MenuCallback built on itself. onPlaced writes the layout coordinates into anchorState, which
 * ContextMenuPosition reads to place the menu; until the first placement the state is null.
 */
package app.contextmenu;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import app.callback.MenuCallback;

public final class ContextMenuNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, LayoutAwareModifierNode {
    public TextContextMenuProvider manager;
    public final MutableState anchorState;

    public ContextMenuNode(TextContextMenuProvider manager) {
        this.manager = manager;
        // neverEqualPolicy makes each placement notify readers, even when the same coordinates
        // object is set again.
        SnapshotMutationPolicy composerMarker = SnapshotStateKt.neverEqualPolicy();
        this.anchorState = SnapshotStateKt.mutableStateOf(null, composerMarker);
        MenuCallback menuCallback = new MenuCallback(1, this);
        delegate(SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(menuCallback));
    }

    @Override
    public final void onPlaced(LayoutCoordinates layoutCoordinates) {
        this.anchorState.setValue(layoutCoordinates);
    }
}
