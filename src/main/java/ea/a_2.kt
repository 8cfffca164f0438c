package ea

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object a_2 {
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
