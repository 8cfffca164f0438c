// Obfuscated name of the material icons the decompiled code reads as j.a_2's getters.
package j

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The favourites header's leading icon. */
    @JvmStatic fun P(): ImageVector = Icons.Rounded.Favorite

    /** The sleep timer's icon (as the track menu shows it). */
    @JvmStatic fun O(): ImageVector = Icons.Filled.DateRange
}
