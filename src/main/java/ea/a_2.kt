// Obfuscated name of a material icons accessor (merged by R8 into this package).
package ea

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The add icon (add to playlist, as the track menu shows it). */
    @JvmStatic fun F(): ImageVector = Icons.Filled.Add
}
