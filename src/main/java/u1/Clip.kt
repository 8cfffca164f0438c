// Obfuscated name of androidx.compose.ui.draw's clip modifier.
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmStatic fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
