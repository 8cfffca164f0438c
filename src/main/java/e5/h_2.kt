// Obfuscated icon accessor R8 merged into package e5, as the decompiled code names it.
package e5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Downloading
import androidx.compose.ui.graphics.vector.ImageVector

object h_2 {
    /** The download-running icon. */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.Downloading
}
