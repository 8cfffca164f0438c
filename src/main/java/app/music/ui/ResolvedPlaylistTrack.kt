/*
 * Pairs a stored playlist entry with its optional playable and redownload tracks.
 */
package app.music.ui

data class ResolvedPlaylistTrack(
    @JvmField val stored: PlaylistTrack,
    val playableTrack: StreamTrack?,
    val redownloadTrack: StreamTrack?
)
