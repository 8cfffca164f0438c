// Obfuscated names of coil3's image loader, as the decompiled code names them.
package x8

import android.content.Context
import android.graphics.Bitmap
import coil3.BitmapImage
import coil3.Image
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.toBitmap
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias q_2 = coil3.ImageLoader

object t_2 {
    /** SingletonImageLoader.get(context). */
    @JvmStatic fun a(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

/** execute(request), in compiled form: the result now, or COROUTINE_SUSPENDED and [completion] resumed later. */
@Suppress("UNCHECKED_CAST")
fun ImageLoader.b(request: ImageRequest, completion: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { execute(request) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<ImageResult>)

/** execute(request). */
@JvmName("executeSuspending")
suspend fun ImageLoader.b(request: ImageRequest): ImageResult = execute(request)

object m_2 {
    /** The image as a bitmap: a bitmap image's own, a drawable drawn into one, or null when it has no size to draw. */
    @JvmStatic fun i(image: Image): Bitmap? = when {
        image is BitmapImage -> image.bitmap
        image.width > 0 && image.height > 0 -> image.toBitmap()
        else -> null
    }
}
