// Obfuscated names of kotlin.ranges' helpers.
package gf

import androidx.compose.material.icons.rounded.Search

object g_2 {
    /** coerceIn. */
    @JvmStatic fun i(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
    @JvmStatic fun j(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** The search icon, and a cached icon slot. */
    @JvmStatic fun s(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Rounded.Search
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null
}
