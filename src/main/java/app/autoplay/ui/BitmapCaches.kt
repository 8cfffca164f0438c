package app.autoplay.ui

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.runtime.State

/** Palettes of decoded artwork by key (a string's hash code). */
object BitmapCache {
    private val palettes = LruCache<Int, BitmapPalette>(16)

    /** The palette of [bitmap] (worked out once per key, off the main thread by the caller), kept under [key]. */
    fun put(bitmap: Bitmap, key: Int): BitmapPalette? =
        palettes.get(key) ?: BitmapPalette(extractPalette(bitmap)).also { palettes.put(key, it) }
}

object StateReader {
    fun isTrue(state: State<*>): Boolean = state.value == true
}
