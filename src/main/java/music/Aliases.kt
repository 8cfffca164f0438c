// The app's account, playlist and screen helpers under the names the `music` package of the decompiled code gives them.
package music

import androidx.compose.runtime.MutableState
import app.music.ui.PlaylistRepository

/** The signed-in account's store (its logout clears the stored session). */
typealias AccountStore = app.music.ui.VkSessionStore
/** The device playlists' store: create, read and update go through it. */
typealias MusicApi = app.music.ui.PlaylistRepository
/** A playlist as its create returns it (its id is what the caller hands on). */
typealias CreatedPlaylist = app.music.ui.DevicePlaylist

/** The changes a playlist update writes: its new name. */
data class PlaylistChanges(val name: String)

/** Writes [changes] to the playlist [playlistId] (blank names are refused) and touches its updated_at. */
fun PlaylistRepository.updatePlaylist(playlistId: String, changes: PlaylistChanges) {
    val name = changes.name.trim()
    require(name.isNotBlank()) { "Playlist name must not be blank" }
    val values = android.content.ContentValues().apply {
        put("name", name)
        put("updated_at", System.currentTimeMillis())
    }
    dbHelper.writableDatabase.update("playlists", values, "id = ?", arrayOf(playlistId))
}

object MusicScreens {
    /** The signing-out flag the account screen shows its progress from. */
    fun setLoggingOut(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** Reads the device playlists again into [state]. */
    suspend fun reloadPlaylists(api: PlaylistRepository, state: MutableState<Any?>) {
        app.music.ui.reloadPlaylists(api, state)
    }
}
