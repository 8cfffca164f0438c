package app.music.ui

/**
 * Only artwork is nullable; every other field must be supplied.
 */
data class RadioStation(
    val uuid: String,
    val name: String,
    val url: String,
    val genre: Genre,
    val artwork: String?
)
