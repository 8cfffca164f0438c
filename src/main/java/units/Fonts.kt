// Font(resId, weight), whose JVM name Java cannot call.
package units

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object Fonts {
    @JvmStatic fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
