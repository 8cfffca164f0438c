package app.palette

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import app.autoplay.ui.loadArtworkBitmap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The lead colours of an artwork picture, packed: its dominant, muted and vibrant swatches. */
data class ArtworkColors(val dominant: Long, val muted: Long, val vibrant: Long) {
    companion object {
        /** Colours already worked out, by artwork URL. */
        val cache = ConcurrentHashMap<String, ArtworkColors>()

        /** Loads the picture at [size] px and takes its swatches (missing ones fall back to the dominant colour); null when it does not load. */
        suspend fun load(context: Context, url: String, size: Int): ArtworkColors? {
            val bitmap = loadArtworkBitmap(context, app.model.resizedArtwork(size, url) ?: url) ?: return null
            return withContext(Dispatchers.Default) { of(bitmap) }.also { cache[url] = it }
        }

        /** The swatches of a decoded picture (missing ones fall back to the dominant colour); run it off the main thread. */
        fun of(bitmap: Bitmap): ArtworkColors {
            val palette = Palette.from(bitmap).generate()
            val dominant = palette.getDominantColor(Color.Gray.toArgb())
            fun packed(argb: Int) = Color(argb).value.toLong()
            return ArtworkColors(packed(dominant), packed(palette.getMutedColor(dominant)), packed(palette.getVibrantColor(dominant)))
        }

        /** The colour with its saturation passed through [saturation] and its lightness through [lightness] (HSL, clamped to 0..1). */
        fun tone(color: Long, saturation: (Float) -> Float, lightness: (Float) -> Float): Long {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(Color(color.toULong()).toArgb(), hsl)
            hsl[1] = saturation(hsl[1]).coerceIn(0f, 1f)
            hsl[2] = lightness(hsl[2]).coerceIn(0f, 1f)
            return Color(ColorUtils.HSLToColor(hsl)).value.toLong()
        }
    }
}
