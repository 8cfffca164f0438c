// Obfuscated name of a material icon accessor.
package h9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Shuffle
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    /** The add icon. */
    @JvmStatic fun o(): ImageVector = Icons.Rounded.Add

    /** The shuffle icon. */
    @JvmStatic fun s(): ImageVector = Icons.Rounded.Shuffle
}
