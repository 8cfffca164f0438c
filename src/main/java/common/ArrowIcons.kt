package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object ArrowIcons {
    /** The forward (chevron) arrow, mirrored in right-to-left layouts. */
    @JvmStatic fun forward(): ImageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight
}
