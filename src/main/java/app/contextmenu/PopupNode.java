/*
 * Delegating node that carries the function ContextMenuElement assigns in create and update.
 */
package app.contextmenu;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import kotlin.jvm.functions.Function1;

public final class PopupNode extends DelegatingNode implements CompositionLocalConsumerModifierNode {
    public Function1 local;
}
