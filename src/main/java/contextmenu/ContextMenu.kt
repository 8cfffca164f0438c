@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The decompiled code's readable names for foundation's context menu (androidx.compose.foundation.contextmenu, internal there).
package contextmenu

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal typealias ContextMenuColors = androidx.compose.foundation.contextmenu.ContextMenuColors

/** The menu's scope as it was before foundation 1.10 (z.d_2): the rows it draws. */
typealias ContextMenuScope = z.d_2

object ContextMenuItemContent {
    /** ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick); the modifier is the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun content(label: String, enabled: Boolean, colors: Any, leadingIcon: Function3<*, *, *, *>?, onClick: () -> Unit, composer: Composer, changed: Int) =
        c1.compose(composer) {
            androidx.compose.foundation.contextmenu.ContextMenuItem(label, enabled, colors as ContextMenuColors, Modifier,
                leadingIcon as (@androidx.compose.runtime.Composable (androidx.compose.ui.graphics.Color) -> Unit)?, onClick)
        }
}
