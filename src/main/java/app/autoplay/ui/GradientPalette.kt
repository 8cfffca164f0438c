package app.autoplay.ui

import android.util.LruCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The player's artwork backdrop: palettes already worked out, by artwork URL, and the gradient drawn from one. */
object GradientPalette {
    /** Palettes by artwork URL, so a track seen again is tinted at once. */
    @JvmField val defaultSpring = LruCache<String, BitmapPalette>(32)

    /** Draws the palette's colours as a vertical gradient over the top [height] px, fading out at its bottom, at [alpha]. */
    @JvmStatic fun drawGradientBitmap(drawScope: DrawScope, palette: BitmapPalette, height: Float, alpha: Float) {
        val colors = palette.colors.ifEmpty { defaultColors } + Color.Transparent
        drawScope.drawRect(
            brush = Brush.verticalGradient(colors, startY = 0f, endY = height),
            size = Size(drawScope.size.width, height),
            alpha = alpha.coerceIn(0f, 1f),
        )
    }
}
