package app.autoplay.ui

import android.content.Context
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap

/** Loads an artwork picture (a file or remote URL) as a software bitmap of about 120 px, or null when it does not load. */
suspend fun loadArtworkBitmap(context: Context, url: String): Bitmap? {
    val request = ImageRequest.Builder(context).data(url).size(120).allowHardware(false).build()
    return (SingletonImageLoader.get(context).execute(request) as? SuccessResult)?.image?.toBitmap()
}
