// Obfuscated icon accessors R8 merged into this package.
package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.ui.graphics.vector.ImageVector

object VectorIcons {
    /** The downloads icon. */
    @JvmStatic fun downloadsIcon(): ImageVector = Icons.Rounded.Download
}
