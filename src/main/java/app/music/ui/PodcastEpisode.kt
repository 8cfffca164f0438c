/*
 * A stream track plus episode description, date, millisecond duration and explicit flag.
 */
package app.music.ui

data class PodcastEpisode(
    val track: StreamTrack,
    val description: String,
    val date: String,
    val durationMs: Long,
    val explicit: Boolean,
)
