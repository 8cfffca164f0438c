package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The paint of the app's line icons; Icon tints it when drawn. */
object IconPaint {
    @JvmField val brush: Brush = SolidColor(Color.Black)
}
