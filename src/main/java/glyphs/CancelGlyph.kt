/*
 * Gives the rounded material close icon under the name the cancel glyph uses.
 */
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The cancel icon. */
object CancelGlyph {
    fun create(): ImageVector = Icons.Rounded.Close
}
