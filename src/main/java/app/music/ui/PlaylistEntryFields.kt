package app.music.ui

/** A playlist row's stored track, as the playlist options sheet reads it (title, subtitle, source). */
val ResolvedPlaylistTrack.playlist: PlaylistTrack get() = stored
val PlaylistTrack.subtitle: String get() = artist
val PlaylistTrack.source: String get() = sourceId

/** The playable copy of a row (when set, nothing needs downloading again) and the track a new download would fetch. */
val ResolvedPlaylistTrack.activeDownload: StreamTrack? get() = playableTrack
val ResolvedPlaylistTrack.downloadInfo: StreamTrack? get() = redownloadTrack
