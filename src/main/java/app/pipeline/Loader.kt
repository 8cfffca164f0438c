package app.pipeline

/** The device playlists' store, as the library's playlist job names it. */
typealias Loader = app.music.ui.PlaylistRepository
