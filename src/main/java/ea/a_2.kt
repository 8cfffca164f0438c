// Obfuscated name of a class R8 merged from several libraries: a material icons accessor and a typeface style helper.
package ea

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object a_2 {
    /** The add icon (add to playlist, as the track menu shows it). */
    @JvmStatic fun F(): ImageVector = Icons.Filled.Add

    /** The android typeface style of a style (1 italic) and weight (600 and above bold). */
    @JvmStatic fun D(style: Int, weight: FontWeight): Int {
        val bold = weight >= FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
