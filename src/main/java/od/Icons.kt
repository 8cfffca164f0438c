// Obfuscated name of the material icons the code shows.
package od

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.LibraryMusic
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The local-music icon. */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.LibraryMusic

    /** The check icon. */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.Check
    /** roundToInt. */
    @JvmStatic fun D(value: Float): Int = Math.round(value)
}
