package app.autoplay.ui

import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.runtime.State

/** Decoded artwork by key (a string's hash code). */
object BitmapCache {
    private val bitmaps = LruCache<Int, Bitmap>(16)
    fun put(bitmap: Bitmap, key: Int): Bitmap? = bitmaps.put(key, bitmap)
}

object StateReader {
    fun isTrue(state: State<*>): Boolean = state.value == true
}
