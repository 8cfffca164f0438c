// The device tracks' and playlists' loads under the names SuspendTask3 gives them.
package app.music.ui

import androidx.compose.runtime.MutableState

/** The local tracks' load on the IO dispatcher: kind 0 by title, 1 the newest twelve. */
typealias LoadCoroutine = SortedTrackLoader

object PlaylistDeleteJob {
    /** Reads the device playlists again into [state], in compiled form. */
    @JvmStatic fun refreshPlaylists(repository: PlaylistRepository, state: MutableState<*>, completion: kotlin.coroutines.Continuation<*>): Any? =
        music.PlaylistActions.reloadPlaylists(repository, state, completion)
}

/** The library's callbacks object, as LazyListContent names the preferences (README: AppPreferences/Callbacks). */
typealias Callbacks = LibraryPrefs

/** Clears the pending flags of the track dialog: not shown, not loading. */
fun PlayerActions.resetPending(dialogVisible: MutableState<Boolean>, toggleLoading: MutableState<Boolean>) {
    dialogVisible.value = false
    toggleLoading.value = false
}

/** The popular shelf's session handler, as PlaylistItemContent and ActionLambda kind 1 hand it to SuspendTask3 variant 8. */
typealias Resources2 = RetryingSessionHandler
