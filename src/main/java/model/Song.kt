package model

/** A track as the player shows it (built from a media item's metadata, app/support/Utils.kt toMediaMetadata). */
data class Song(
    val id: String,
    val title: String,
    val artist: String,
    val artworkUrl: String?,
    val durationText: String?,
    val artistId: String?,
    val albumId: String?,
    val album: String?,
    val isAutoplay: Boolean,
    val radioName: String?,
    val localUri: String?,
    val localPath: String?,
    val explicit: Boolean?,
) {
    /** The key that changes when the track does. */
    val stableKey: String get() = id

    /** The artwork URL, as the track menu names it. */
    val coverUrl: String? get() = artworkUrl
}
