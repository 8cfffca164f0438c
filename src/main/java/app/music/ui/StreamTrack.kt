/*
 * Describes one playable stream, where artwork and album may be null.
 */
package app.music.ui

data class StreamTrack(
    val id: String,
    val title: String,
    val artist: String,
    val url: String,
    val artwork: String? = null,
    val album: String? = null,
)
