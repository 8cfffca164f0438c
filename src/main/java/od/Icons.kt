// Obfuscated name of the material icons the code shows.
package od

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.LibraryMusic
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The local-music icon. */
    @JvmStatic fun r(): ImageVector = Icons.Rounded.LibraryMusic

    /** The check icon. */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.Check
    /** roundToInt. */
    @JvmStatic fun D(value: Float): Int = Math.round(value)
    /** Rect(offset, size), both packed as two floats (high bits x or width, low bits y or height). */
    @JvmStatic fun a(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return androidx.compose.ui.geometry.Rect(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
