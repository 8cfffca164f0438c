package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.music.ui.OnboardingScreens.loadDownloads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The section the library opens on (the playlist jobs name it SourceKind). */
typealias SourceKind = LibrarySection
/** Saves a track's audio for offline use: the offline storage. */
typealias TrackDownloader = OfflineStorage

/** [tracks] with a cached picture where a track has no artwork of its own. */
suspend fun LibraryViewModel.artVia(tracks: List<StreamTrack>): List<StreamTrack> =
    tracks.zip(getArtworkUris(tracks)) { track, art -> if (track.artwork == null) track.copy(artwork = art) else track }

/** The account's tracks as the library shows them. */
suspend fun LibraryViewModel.applyOfflineState(tracks: List<StreamTrack>): List<StreamTrack> = artVia(tracks)

/** Re-reads the saved tracks after [trackId] was saved: [entries] by source id and [usage], their bytes. */
suspend fun refreshOfflineState(
    viewModel: LibraryViewModel, context: Context, storage: TrackDownloader, entries: MutableState<Map<String, OfflineEntry>>,
    tracks: MutableState<List<StreamTrack>>, usage: MutableState<Long>, trackId: String,
) {
    val saved = withContext(Dispatchers.IO) { storage.withDatabase { it.loadDownloads() } }
    entries.value = saved.associateBy { it.sourceId }
    usage.value = saved.sumOf { it.bytes }
}

/** Creates a device playlist named [name] (LibraryLoadJob.createPlaylist's first loader call). */
fun PlaylistRepository.playlistDeleteMutation(name: String): PlaylistSummary = createPlaylist(name)
/** The device playlists after a change. */
fun PlaylistRepository.playlistsBatchRotation(): List<PlaylistSummary> = listPlaylists()
/** The id of a created playlist, to open it. */
val PlaylistSummary.op: String get() = id

/** The account that signs in: the one the login redirect gave. */
fun Account.vkPerson(): Account = this

/** The saved-track lists a play action takes beside the queue. */
typealias PlaylistData = OfflineEntry

/** Sets a holder of a pending flag (the sign-in in progress). */
@Suppress("UNCHECKED_CAST")
fun PlayerActions.setDownloading(state: MutableState<*>, value: Boolean) {
    (state as MutableState<Any?>).value = value
}

/** LibraryLoadJob called as the sign-in action calls it: signIn with its holders. */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun LibraryLoadJob.invoke(
    prefs: SignInPrefs, context: Context, account: Account, tracker: app.music.session.AnalyticsTracker,
    result: MutableState<*>, error: MutableState<*>, loading: MutableState<*>,
) = signIn(prefs, context, account, tracker, result as MutableState<Account?>, error as MutableState<String?>, loading as MutableState<Boolean>)

/** The palette's text colours, packed, as the account row names them. */
val GradientPalette.primaryText: Long get() = accentColor9
