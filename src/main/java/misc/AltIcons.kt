/*
 * Supplies material's rounded close icon through a static method named main.
 */
package misc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector

object AltIcons {
    /** The close icon. */
    @JvmStatic fun main(): ImageVector = Icons.Rounded.Close
}
