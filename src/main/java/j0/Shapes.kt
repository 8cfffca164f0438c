// Obfuscated name of androidx.compose.foundation.shape (RoundedCornerShape).
package j0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun b(radius: Number): RoundedCornerShape = RoundedCornerShape(radius.toFloat().dp)
}

/** The pill shape (50 percent corners), as the decompiled code calls it without arguments. */
fun e_2.a(): RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
