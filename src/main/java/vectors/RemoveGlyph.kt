/*
 * Supplies the material rounded delete icon as the remove glyph.
 */
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The remove (delete) icon. */
object RemoveGlyph {
    fun create(): ImageVector = Icons.Rounded.Delete
}
