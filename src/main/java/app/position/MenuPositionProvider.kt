@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Foundation's TextContextMenuDataProvider, whose position member is value-class mangled (position-tuRUvjQ), so Java
// cannot implement it. The copied context menu nodes (ContextMenuPosition, ContextMenuStateNode2) implement this
// interface instead; it hands the provider's members on to theirs, so foundation's menu providers can show them.
package app.position

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

interface MenuPositionProvider : TextContextMenuDataProvider {
    /** The bounds of the menu's content, in [coordinates]. */
    fun getBounds(coordinates: LayoutCoordinates): Rect

    /** The menu's anchor position in [coordinates], packed. */
    fun getAnchorOffset(coordinates: LayoutCoordinates): Long

    /** The items the menu shows. */
    fun getMenuItems(): TextContextMenuData

    override fun position(destinationCoordinates: LayoutCoordinates): Offset = Offset(getAnchorOffset(destinationCoordinates))

    override fun contentBounds(destinationCoordinates: LayoutCoordinates): Rect = getBounds(destinationCoordinates)

    override fun data(): TextContextMenuData = getMenuItems()
}
