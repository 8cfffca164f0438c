// Obfuscated name of androidx.compose.foundation.shape (RoundedCornerShape).
package j0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun b(radius: Number): RoundedCornerShape = RoundedCornerShape(radius.toFloat().dp)
}
