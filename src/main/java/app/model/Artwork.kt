package app.model

/** The artwork URL to load at [size] px; the URLs the app gets carry no size, so it is the URL itself. */
fun resizedArtwork(size: Int, url: String?): String? = url
