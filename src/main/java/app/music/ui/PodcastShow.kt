/*
 * Holds one podcast show's feed, metadata, episode list and explicit flag.
 */
package app.music.ui

data class PodcastShow(
    @JvmField val feed: String,
    val title: String,
    val description: String,
    val artwork: String?,
    val episodes: List<Any?>,
    val explicit: Boolean
)
