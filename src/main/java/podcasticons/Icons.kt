// The icon the code names podcastIcon, a material icon.
package podcasticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Podcasts
import androidx.compose.ui.graphics.vector.ImageVector

fun podcastIcon(): ImageVector = Icons.Rounded.Podcasts
