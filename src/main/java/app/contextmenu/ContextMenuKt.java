/*
 * Modifier factories for context menus, plus the routine that gathers menu items. That routine
 * walks the node tree for nodes keyed by EmptyState, then reads the items and filters a MenuFilter
 * holds after the walk, and returns the accepted items with tidied separators as
 * TextContextMenuData. ContextMenuPosition calls it each time its items are requested.
 */
package app.contextmenu;

import app.playlist.ActionDispatcher;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import app.filter.MenuFilter;
import app.menustate.MenuHolder;
import app.node.NodeTraversal;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class ContextMenuKt {
    /**
     * Adds a ContextMenuElement; passing the same function instance keeps the element equal, so
     * the existing node is reused.
     */
    public static final Modifier addLocal(Modifier modifier, Function1 contextMenuAnchor) {
        return modifier.then(new ContextMenuElement(contextMenuAnchor));
    }

    // Leading and repeated separators are skipped and a trailing one is removed;
    // other items are kept only if every registered filter accepts them.
    public static final TextContextMenuData collectMenuItems(DelegatableNode modifierScope) {
        // The traversal must fill menuFilter.items and menuFilter.filters, because the loop below
        // reads only those two vectors; holder2 combines a kind 1 holder over the filter with a
        // dispatcher bound to MenuFilter.addFilter.
        MenuFilter menuFilter = new MenuFilter();
        ActionDispatcher actionDispatcher = new ActionDispatcher(1, menuFilter, MenuFilter.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 4);
        MenuStateHolder holder = new MenuStateHolder(1, menuFilter);
        MenuStateHolder holder2 = new MenuStateHolder(holder, actionDispatcher);
        NodeTraversal.traverse(modifierScope, EmptyState.INSTANCE, holder2);
        MutableVector arrayBuilder = new MutableVector(new Object[16], 0);
        MutableVector items = menuFilter.items;
        Object[] itemArray = items.content;
        int itemCount = items.getSize();
        int index = 0;
        int atStart = 1;
        TextContextMenuComponent lastAdded = null;
        TextContextMenuSeparator separator;
        // Example: items [sep, A, sep, sep, B, sep] give A, then sep; the second sep is dropped
        // because lastAdded is a separator; then B and sep are added, and the trailing sep is
        // removed below, leaving [A, sep, B].
        while (true) {
            separator = TextContextMenuSeparator.INSTANCE;
            if (index >= itemCount) {
                break;
            }
            TextContextMenuComponent menuItem = (TextContextMenuComponent) itemArray[index];
            boolean allowed = true;
            if (atStart != 0 && menuItem == separator) {
                index++;
                atStart = 1;
            } else if (menuItem == separator && lastAdded == separator) {
                index++;
                atStart = 0;
            } else {
                // Separators bypass the filters; a non-separator is rejected as soon as any filter
                // returns false, and a rejected item leaves lastAdded unchanged.
                if (menuItem != separator) {
                    MutableVector filters = menuFilter.filters;
                    Object[] filterArray = filters.content;
                    int filterCount = filters.getSize();
                    for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                        if (!((Boolean) ((Function1) filterArray[filterIndex]).invoke(menuItem)).booleanValue()) {
                            allowed = false;
                            break;
                        }
                    }
                }
                if (allowed) {
                    arrayBuilder.add(menuItem);
                    lastAdded = menuItem;
                }
                // atStart clears after any item that is not a leading separator, even a rejected
                // one.
                atStart = 0;
                index++;
            }
        }
        // The empty check avoids reading index -1 when every item was skipped or rejected.
        if ((arrayBuilder.isEmpty() ? null : arrayBuilder.content[arrayBuilder.getSize() - 1]) == separator) {
            arrayBuilder.removeAt(arrayBuilder.getSize() - 1);
        }
        List listProvider = arrayBuilder.asMutableList();
        return new TextContextMenuData(listProvider);
    }

    public static final Modifier createElement(TextContextMenuProvider menuAnchor) {
        return new ContextMenuModifierElement(menuAnchor);
    }

    public static final Modifier withContextMenuState(Modifier modifier, MenuHolder menuHolder, Function1 gradientStyle, Function1 popupConfig, Function1 contextMenuOptions) {
        return modifier.then(new ContextMenuStateElement(menuHolder, gradientStyle, popupConfig, contextMenuOptions));
    }
}
