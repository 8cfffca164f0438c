package model

/** A queue item as the player screens show it, read from a media item's metadata (toMediaMetadata). */
data class Song(
    val id: String,
    val title: String,
    val artist: String,
    val artworkUrl: String?,
    val durationText: String?,
    val artistId: String?,
    val albumId: String?,
    val album: String?,
    val fromAutoplay: Boolean,
    val radioName: String?,
    val localUri: String?,
    val localPath: String?,
    val explicit: Boolean?,
) {
    /** The names the player screens read: the key that changes with the track, the autoplay flag, the artwork URL. */
    val stableKey: String get() = id
    val isAutoplay: Boolean get() = fromAutoplay
    val coverUrl: String? get() = artworkUrl
}
