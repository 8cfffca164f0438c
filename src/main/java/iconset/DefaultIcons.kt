/*
 * Supplies the rounded more-vert icon as the default actions icon.
 */
package iconset

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

object DefaultIcons {
    /** The actions (more) icon. */
    @JvmStatic fun main(): ImageVector = Icons.Rounded.MoreVert
}
