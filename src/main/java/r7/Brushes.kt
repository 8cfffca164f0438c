// Obfuscated name of androidx.compose.ui.graphics.Brush's factories, as the decompiled code names them.
package r7

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object b_2 {
    /** Brush.verticalGradient(vararg colorStops). */
    @JvmStatic fun D(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)
}
