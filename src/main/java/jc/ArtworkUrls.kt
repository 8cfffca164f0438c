package jc

/** The artwork URL asked for at a pixel size. */
object ArtworkUrls {
    @JvmStatic fun sized(size: Int, url: String): String = app.model.resizedArtwork(size, url) ?: url
}
