// The icon the code names emptyStateIcon, a material icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LibraryMusic
import androidx.compose.ui.graphics.vector.ImageVector

fun emptyStateIcon(): ImageVector = Icons.Rounded.LibraryMusic
