// Obfuscated name of a class of static helpers that R8 merged from several libraries (one member per helper).
package ye

import androidx.compose.material.icons.rounded.MoreVert

object d_2 {
    /** Size(width, height) of whole pixels, packed (androidx.compose.ui.geometry). */
    @JvmStatic fun c(width: Int, height: Int): Long = androidx.compose.ui.geometry.Size(width.toFloat(), height.toFloat()).packedValue

    /** The more-actions icon. */
    @JvmStatic fun o(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Rounded.MoreVert
}
