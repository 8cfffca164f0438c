package app.contextmenu;

import app.playlist.ActionDispatcher;
import app.callback.ContextMenuOptions;
import app.collection.ArrayBuilder;
import app.filter.MenuFilter;
import app.function.OneArgAction;
import app.listview.ListProvider;
import app.menu.MenuItem;
import app.menu.MenuItemKind;
import app.menu.MenuItemList;
import app.menustate.MenuHolder;
import app.node.ModifierScope;
import app.node.NodeTraversal;
import app.runtime.ContextMenuAnchor;
import app.style.GradientStyle;
import app.style.MenuAnchor;
import app.style.PopupConfig;
import app.ui.Modifier;

/**
 * Factories for context menu modifiers and the item collection pass.
 */
public abstract class ContextMenuKt {
    public static final Modifier addLocal(Modifier modifier, ContextMenuAnchor contextMenuAnchor) {
        return modifier.then(new ContextMenuElement(contextMenuAnchor));
    }

    // Leading and repeated separators are skipped and a trailing one is removed;
    // other items are kept only if every registered filter accepts them.
    public static final MenuItemList collectMenuItems(ModifierScope modifierScope) {
        MenuFilter menuFilter = new MenuFilter();
        // This dispatcher registers filters on menuFilter during the traversal below.
        ActionDispatcher actionDispatcher = new ActionDispatcher(1, menuFilter, MenuFilter.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 4);
        MenuStateHolder holder = new MenuStateHolder(1, menuFilter);
        MenuStateHolder holder2 = new MenuStateHolder(holder, actionDispatcher);
        // menuFilter.items and filters are read only after this traversal returns.
        NodeTraversal.traverse(modifierScope, EmptyState.INSTANCE, holder2);
        ArrayBuilder arrayBuilder = new ArrayBuilder();
        ArrayBuilder items = menuFilter.items;
        Object[] itemArray = items.content;
        int itemCount = items.size;
        int index = 0;
        int atStart = 1;
        MenuItem lastAdded = null;
        MenuItemKind separator;
        // Example: [SEP, SEP, A, SEP, SEP, B, SEP] gives [A, SEP, B]. A filter-rejected item
        // leaves lastAdded unchanged, so [A, SEP, X, SEP, B] with X rejected also gives [A, SEP,
        // B].
        while (true) {
            // Items are compared by identity, so only this constant counts as a separator.
            separator = MenuItemKind.SEPARATOR;
            if (index >= itemCount) {
                break;
            }
            MenuItem menuItem = (MenuItem) itemArray[index];
            boolean allowed = true;
            if (atStart != 0 && menuItem == separator) {
                index++;
                atStart = 1;
            } else if (menuItem == separator && lastAdded == separator) {
                index++;
                atStart = 0;
            } else {
                // Separators bypass the filters.
                if (menuItem != separator) {
                    ArrayBuilder filters = menuFilter.filters;
                    Object[] filterArray = filters.content;
                    int filterCount = filters.size;
                    for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                        if (!((Boolean) ((OneArgAction) filterArray[filterIndex]).invoke(menuItem)).booleanValue()) {
                            allowed = false;
                            break;
                        }
                    }
                }
                if (allowed) {
                    arrayBuilder.add(menuItem);
                    lastAdded = menuItem;
                }
                atStart = 0;
                index++;
            }
        }
        // Consecutive separators are never added, so one removal is enough. Empty input yields an
        // empty list.
        if ((arrayBuilder.isEmpty() ? null : arrayBuilder.content[arrayBuilder.size - 1]) == separator) {
            arrayBuilder.removeAt(arrayBuilder.size - 1);
        }
        ListProvider listProvider = arrayBuilder.listView;
        // The list view is created once and cached on the builder.
        if (listProvider == null) {
            listProvider = new ListProvider(1, arrayBuilder);
            arrayBuilder.listView = listProvider;
        }
        return new MenuItemList(listProvider);
    }

    public static final Modifier createElement(MenuAnchor menuAnchor) {
        return new ContextMenuModifierElement(menuAnchor);
    }

    public static final Modifier withContextMenuState(Modifier modifier, MenuHolder menuHolder, GradientStyle gradientStyle, PopupConfig popupConfig, ContextMenuOptions contextMenuOptions) {
        return modifier.then(new ContextMenuStateElement(menuHolder, gradientStyle, popupConfig, contextMenuOptions));
    }
}
