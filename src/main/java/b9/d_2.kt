package b9

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Merged suspend lambdas over a bitmap, run through withContext; only kind 6 is called: the artwork's lead colours of a
 * decoded picture (palette.ArtworkColors).
 */
class d_2(
    @JvmField val bitmap: Bitmap,
    @Suppress("unused") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        6 -> palette.ArtworkColors.of(bitmap)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
