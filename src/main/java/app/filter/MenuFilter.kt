// The builder scope of the copied context menu (app/contextmenu): each anchor's builder adds its items here, each filter
// node its filter; ContextMenuKt.collectMenuItems then drops the items a filter rejects and the extra separators.
package app.filter

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

class MenuFilter {
    /** The items in the order the builders added them, separators included. */
    @JvmField val items: MutableVector<TextContextMenuComponent> = mutableVectorOf()

    /** The filters; an item is kept only if every filter returns true for it. */
    @JvmField val filters: MutableVector<(Any?) -> Any?> = mutableVectorOf()

    fun addFilter(filter: (Any?) -> Any?) {
        filters.add(filter)
    }

    fun addComponent(component: TextContextMenuComponent) {
        items.add(component)
    }

    fun separator() {
        items.add(TextContextMenuSeparator)
    }
}
