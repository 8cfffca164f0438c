/*
 * One track at a given playlist position, with its display metadata.
 */
package app.music.ui

data class PlaylistTrack(val playlistId: String, val position: Int, val sourceId: String, @JvmField val title: String, val artist: String, val album: String?, val artwork: String?)
