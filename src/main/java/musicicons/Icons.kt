// The icon the code names musicIcon, a material icon.
package musicicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.ui.graphics.vector.ImageVector

fun musicIcon(): ImageVector = Icons.Rounded.MusicNote
