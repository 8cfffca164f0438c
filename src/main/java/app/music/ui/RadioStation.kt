/*
 * Holds a radio station's id, name, url, genre and optional art.
 */
package app.music.ui

data class RadioStation(
    val id: String,
    val name: String,
    val url: String,
    val genre: Genre,
    val art: String?
)
