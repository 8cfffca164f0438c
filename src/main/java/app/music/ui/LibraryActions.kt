package app.music.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.media3.session.MediaController
import app.playlist.renamePlaylist
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Closes what a holder shows: kind 9 sets a flag to false, kind 10 sets it to true (opens the player), the others clear
 * it to null. Kind 1 is the account page's refresh: it counts up the number the account's tracks are loaded for.
 */
class StateAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) { (state as androidx.compose.runtime.MutableIntState).intValue++; return }
        (state as MutableState<Any?>).value = when (kind) {
            9 -> false
            10 -> true
            else -> null
        }
    }
}

/** Writes a settings toggle to the preferences (kind 0 autoplay, 1 caching) and shows it. */
class PreferenceToggle(val preferences: AppPreferences, val state: MutableState<Boolean>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val on = value as Boolean
        preferences.prefs.edit().putBoolean(if (kind == 0) AUTOPLAY else CACHING, on).apply()
        state.value = on
        return Unit
    }

    companion object {
        const val AUTOPLAY = "autoplay"
        const val CACHING = "caching"
    }
}

/** Marks or unmarks a track id as a favourite in the preferences and shows the new set (kind 0 downloads, 1 a section). */
class SelectionToggle(val downloads: List<Any?>, val preferences: AppPreferences, val selectedIds: MutableState<Set<Any?>>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(id: Any?): Any? {
        selectedIds.value = preferences.toggleFavourite(id as String).toSet()
        return Unit
    }
}

/** Back from a section: to the section it was opened from, or home. */
class SectionBackAction(
    val openSection: MutableState<LibrarySection?>,
    val lastSection: MutableState<Any?>,
    val navigationStack: MutableState<Any?>,
    val returnSection: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        openSection.value = returnSection.value as LibrarySection?
        returnSection.value = null
    }
}

/** Writes the bottom bars' measured height, in dp, to the holder the gradient behind them reads. */
class BarSizeListener(val density: Density, val height: MutableState<Dp>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        height.value = with(density) { (size as IntSize).height.toDp() }
        return Unit
    }
}

/** Actions that capture nothing; kind 1 dismisses the update offer. */
class StaticAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        nc.e_2.h().f = nc.e_2.Offer("")
    }
}

/** Opens the app's store page to update it (kind 1, the update banner). */
class UpdateAction(val player: MediaController?, val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        context.startActivity(page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Transport taps of the now-playing bar: kind 0 the previous track, 7 the next one. */
class PlayerAction(val player: MediaController?, val kind: Int) : () -> Unit {
    override fun invoke() {
        val controller = player ?: return
        if (kind == 0) controller.seekToPrevious() else controller.seekToNext()
    }
}

/** Opens the menu of a track (the kind tells the list it came from). */
class TrackMenuAction(val menuTrack: MutableState<Any?>, val menuOpen: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(track: Any?): Any? {
        menuTrack.value = track
        menuOpen.value = true
        return Unit
    }
}

typealias AppPreferences = LibraryPrefs
typealias AccountManager = VkSessionStore
typealias TrackRepository = LibraryViewModel
typealias LibraryViewModel = ArtworkCache
typealias SignedInUser = app.music.session.Account
typealias UserPlaylist = PlaylistSummary
typealias PlaylistStore = PlaylistRepository
typealias DownloadManager = OfflineStorage
typealias PlaylistDetails = PlaylistDetail

/** The search engine the search page's results come from: the session store the API calls sign with. */
typealias SearchEngine = VkSessionStore

/** The home feed, radio and album sources of the home list: nothing reads them yet beyond handing them on. */
class HomeViewModel
class RadioViewModel
class AlbumRepository

/** The track tap (kind 0 search, 4 downloads, 5 a section): SessionActionFunction's playback form, the same captures in the same order. */
typealias TrackPlayAction = SessionActionFunction

/** Plays an open playlist in order (kind 0) or shuffled (kind 1) through [PlaylistTracksAction], once the player is connected. */
class PlaylistPlayAction(val tracks: List<Any?>, val player: MediaController?, val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        PlaylistTracksAction(tracks.filterIsInstance<ResolvedPlaylistTrack>(), player ?: return Unit, context, kind)()
        return Unit
    }
}

/** Renames a device playlist (kind 3, given the playlist or its id) through SuspendTask2 kind 5, which shows the new list or its failure. */
class PlaylistRenameAction(
    val scope: CoroutineScope, val context: Context, val repository: PlaylistRepository, val playlists: MutableState<List<Any?>>, val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(playlist: Any?, name: Any?): Any? = scope.launch(block =
        app.action.SuspendTask2(context, repository, (playlist as? PlaylistSummary)?.id ?: playlist, name, playlists, null, 5) as suspend CoroutineScope.() -> Unit)
}

/** Adds a track to a device playlist (the pair of the two) at its end; a track already there is refused. Kinds 0 search, 1 downloads. */
class PlaylistAddAction(
    val scope: CoroutineScope, val context: Context, val store: PlaylistStore, val playlists: MutableState<List<UserPlaylist>>, val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(choice: Any?): Any? = scope.launch(Dispatchers.IO) {
        val (playlist, track) = choice as Pair<*, *>
        val id = (playlist as UserPlaylist).id
        val song = track as StreamTrack
        k0.v0_2(store, id, PlaylistTrack(id, 0, song.id, song.title, song.artist, song.album, song.artwork), null, 5).invoke(this)
    }
}

/** Saves a track offline (kind 1 a playlist's track, 2 a downloads row): TrackClickHandler2, which has the same captures in the same order. */
typealias DownloadTrackAction = TrackClickHandler2

/** Starts saving a track offline from the downloads page, as DownloadTrackAction does. */
class DownloadStartAction(
    val context: Context, val player: MediaController?, val scope: CoroutineScope, val signedInUser: MutableState<SignedInUser?>,
    val folder: MutableState<String?>, val format: MutableState<String?>, val statusMessage: MutableState<Any?>, val storage: DownloadManager,
    val repository: TrackRepository, val progress: MutableState<Any?>, val error: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = saveOffline(scope, signedInUser, storage, progress, error, item)
}

private fun saveOffline(
    scope: CoroutineScope, signedInUser: MutableState<SignedInUser?>, storage: DownloadManager, progress: MutableState<Any?>,
    error: MutableState<Any?>, item: Any?,
): Any? {
    val account = signedInUser.value ?: return Unit
    val track = when (item) {
        is ResolvedPlaylistTrack -> item.playableTrack ?: item.redownloadTrack
        else -> item as StreamTrack
    } ?: return Unit
    return scope.launch {
        progress.value = track.id
        error.value = runCatching { withContext(Dispatchers.IO) { storage.saveOffline(account.userId, track) } }.exceptionOrNull()?.message
        progress.value = null
    }
}

/** Signs in with the account the session store keeps; without one the login gate opens. */
class SignInAction(
    val scope: CoroutineScope, val signingIn: MutableState<Boolean>, val player: MediaController?, val context: Context,
    val accountManager: AccountManager, val statusMessage: MutableState<Any?>, val signedInUser: MutableState<SignedInUser?>,
    val signInError: MutableState<String?>,
) : () -> Any? {
    override fun invoke(): Any? = scope.launch {
        signingIn.value = true
        // The first commit's SyncSuspendLambda kind 2 reads the stored session.
        val account = withContext(Dispatchers.IO, SyncSuspendLambda(accountManager, null, 2) as suspend CoroutineScope.() -> Any?) as SignedInUser?
        signedInUser.value = account
        if (account == null) accountManager.signInRequested.value = true
        signingIn.value = false
    }
}
