// Obfuscated accessors R8 merged into package a (icons so far), as the decompiled code names them.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DownloadDone
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The saved-offline icon. */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.DownloadDone
}
