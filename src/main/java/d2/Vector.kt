// Obfuscated name of androidx.compose.ui.graphics.vector.
package d2

import androidx.compose.ui.graphics.vector.ImageVector

typealias f_2 = ImageVector
