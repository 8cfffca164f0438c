/*
 * Gives Java static entry points for a packed text size, delegated to ga.d_2.p, and the rounded
 * Refresh icon.
 */
package uiutil

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object UiHelpers {
    /** n.sp, packed. */
    @JvmStatic fun sp(value: Number): Long = ga.d_2.p(value)

    @JvmStatic fun refreshIcon(): ImageVector = Icons.Rounded.Refresh
}
