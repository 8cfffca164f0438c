/*
 * Modifier element that binds a MenuHolder to a ContextMenuStateNode2 along with three functions;
 * the last of them, config, gives the node its bounds. create builds the node, which registers
 * itself with the holder on attach. update moves an existing node to the new element's holder and
 * copies the functions. Equality and hashing use the identity of all four values.
 */
package app.contextmenu;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.ModifierNodeElement;
import app.menustate.MenuHolder;
import kotlin.jvm.functions.Function1;

final class ContextMenuStateElement extends ModifierNodeElement {
    public final MenuHolder state;
    public final Function1 behavior;
    public final Function1 options;
    public final Function1 config;

    public ContextMenuStateElement(MenuHolder menuHolder, Function1 gradientStyle, Function1 popupConfig, Function1 contextMenuOptions) {
        this.state = menuHolder;
        this.behavior = gradientStyle;
        this.options = popupConfig;
        this.config = contextMenuOptions;
    }

    @Override
    public final Node create() {
        Function1 popupConfig = this.options;
        Function1 contextMenuOptions = this.config;
        MenuHolder menuHolder = this.state;
        return new ContextMenuStateNode2(menuHolder, this.behavior, popupConfig, contextMenuOptions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextMenuStateElement) {
                ContextMenuStateElement contextMenuStateElement = (ContextMenuStateElement) obj;
                MenuHolder menuHolder = contextMenuStateElement.state;
                if (this.state == menuHolder && this.behavior == contextMenuStateElement.behavior && this.options == contextMenuStateElement.options && this.config == contextMenuStateElement.config) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(Node node) {
        ContextMenuStateNode2 contextMenuStateNode2 = (ContextMenuStateNode2) node;
        // Clears the old holder's link first, so a replaced holder does not keep pointing at this
        // node.
        contextMenuStateNode2.state.anchorNode = null;
        MenuHolder menuHolder = this.state;
        contextMenuStateNode2.state = menuHolder;
        menuHolder.anchorNode = contextMenuStateNode2;
        // Status is set from isAttached because onAttach does not run again for a node that stays
        // attached while its holder changes.
        menuHolder.status = contextMenuStateNode2.isAttached() ? AnchorState.Attached : AnchorState.Detached;
        contextMenuStateNode2.behavior = this.behavior;
        contextMenuStateNode2.options = this.options;
        contextMenuStateNode2.config = this.config;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, ((s*31 + b)*31 + o)*31 + c, over the same four
        // fields that equals compares.
        int stateHash = this.state.hashCode();
        int withState = stateHash * 31;
        Function1 gradientStyle = this.behavior;
        int behaviorHash = gradientStyle.hashCode();
        int withBehavior = (withState + behaviorHash) * 31;
        Function1 popupConfig = this.options;
        int optionsHash = popupConfig.hashCode();
        int withOptions = (withBehavior + optionsHash) * 31;
        Function1 contextMenuOptions = this.config;
        return withOptions + contextMenuOptions.hashCode();
    }
}
