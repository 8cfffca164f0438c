/*
 * Passes a size and a possibly null URL straight to app.model's resizedArtwork.
 */
package model

object ArtworkUrl {
    fun resize(size: Int, url: String?): String? = app.model.resizedArtwork(size, url)
}
