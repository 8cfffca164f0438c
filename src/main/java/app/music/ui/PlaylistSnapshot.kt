package app.music.ui

/** A playlist together with its tracks. */
data class PlaylistSnapshot(val playlist: DevicePlaylist, val tracks: List<TrackItem>)
