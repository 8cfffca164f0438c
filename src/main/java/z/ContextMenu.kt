@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated names of foundation's context menu (androidx.compose.foundation.contextmenu), as the copied menu code names them.
package z

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec

internal typealias c_2 = ContextMenuColors

/** The menu's icon colour, packed. */
internal val ContextMenuColors.c: Long get() = iconColor.value.toLong()

/** ContextMenuSpec's divider height (k) and divider vertical padding (l), in dp. */
object e_2 {
    @JvmField val k: Float = ContextMenuSpec.DividerHeight.value
    @JvmField val l: Float = ContextMenuSpec.DividerVerticalPadding.value
}
