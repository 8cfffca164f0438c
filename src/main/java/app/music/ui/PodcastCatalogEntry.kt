package app.music.ui

/**
 * As a data class, two entries with equal fields compare equal and share a hash code.
 */
data class PodcastCatalogEntry(
    val feed: String,
    val category: PodcastCategory,
    val publisherPage: String,
    val adult: Boolean,
) {
    /** The catalogue's form: the site link is the publisher page, the flag it sets is read as adult. */
    constructor(feed: String, siteUrl: String, category: PodcastCategory, allowUserPlaylists: Boolean) : this(feed, category, siteUrl, allowUserPlaylists)
}
