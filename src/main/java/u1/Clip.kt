// Obfuscated name of androidx.compose.ui.draw's clip modifier.
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmStatic fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** drawWithCache with the decompiled code's untyped block. */
@Suppress("UNCHECKED_CAST")
fun g_2.f(modifier: Modifier, block: (Any?) -> Any?): Modifier =
    modifier.drawWithCache(block as androidx.compose.ui.draw.CacheDrawScope.() -> androidx.compose.ui.draw.DrawResult)
