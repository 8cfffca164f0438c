/*
 * Supplies the rounded back arrow, which mirrors itself in right-to-left layouts.
 */
package backicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object BackIcons {
    @JvmStatic fun back(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack
}
