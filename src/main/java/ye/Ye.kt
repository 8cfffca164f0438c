// Obfuscated name of a class of static helpers that R8 merged from several libraries (one member per helper).
package ye

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector


object d_2 {
    /** Size(width, height) of whole pixels, packed (androidx.compose.ui.geometry). */
    @JvmStatic fun c(width: Int, height: Int): Long = androidx.compose.ui.geometry.Size(width.toFloat(), height.toFloat()).packedValue

    /** The actions (more) icon. */
    @JvmStatic fun o(): ImageVector = Icons.Filled.MoreVert
}

object l_2 {
    /** The cancel icon (the first commit's OnboardingScreens.cancelItemIcon, beside the retry item's refresh icon). */
    @JvmStatic fun p(): ImageVector = Icons.Rounded.Close
}
