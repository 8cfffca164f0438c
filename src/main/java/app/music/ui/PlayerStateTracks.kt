package app.music.ui

import app.player2.PlayerState

/** The player's current song as a track (ItemForwardAction hands it on); null while nothing is loaded. The song
 * carries no stream URL, so the track's URL is its local copy's, or empty. */
val PlayerState.currentTrack: StreamTrack?
    get() = song?.let { StreamTrack(it.id, it.title, it.artist, it.localUri ?: "", it.artworkUrl, it.album) }
