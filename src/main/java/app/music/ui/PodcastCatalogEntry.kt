package app.music.ui

/**
 * As a data class, two entries with equal fields compare equal and share a hash code.
 */
data class PodcastCatalogEntry(
    val feed: String,
    val category: PodcastCategory,
    val publisherPage: String,
    val adult: Boolean,
)
