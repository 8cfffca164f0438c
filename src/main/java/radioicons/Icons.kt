// The icon the code names radioIcon, a material icon.
package radioicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Radio
import androidx.compose.ui.graphics.vector.ImageVector

fun radioIcon(): ImageVector = Icons.Rounded.Radio
