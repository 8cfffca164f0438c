// The app's account, playlist and screen helpers under the names the `music` package of the decompiled code gives them.
package music

import androidx.compose.runtime.MutableState
import app.music.ui.PlaylistRepository
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/** The session check of a screen's item: RetryingSessionHandler (its outcome says whether the session expired). */
typealias SessionValidator = app.music.ui.RetryingSessionHandler
typealias SessionStatus = app.music.ui.CompletionState
/** The item a session-bound load runs for. */
typealias AuthSession = app.music.ui.TrackItem
/** Reads the current item back from its state (the still-current check of the session handler). */
typealias StateSetter = app.music.ui.StateResetAction2
typealias PlaylistDetails = app.music.ui.PlaylistDetail

/** runWithRetry in compiled form (the caller's continuation last). */
@Suppress("UNCHECKED_CAST")
fun app.music.ui.RetryingSessionHandler.validate(item: Any?, clear: Boolean, currentItem: () -> Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
    suspend { runWithRetry(item as app.music.ui.TrackItem?, clear) { currentItem() as app.music.ui.TrackItem? } }
        .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

object PlaylistActions {
    /** Reads the device playlists again into [state], in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun reloadPlaylists(api: PlaylistRepository, state: MutableState<*>, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { app.music.ui.reloadPlaylists(api, state) }.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
}

/** The same session check as [validate], under the name SuspendTask3 calls it by. */
fun app.music.ui.RetryingSessionHandler.handle(item: Any?, clear: Boolean, currentItem: () -> Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
    validate(item, clear, currentItem, completion)
