package app.music.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.music.ui.ListScreen.audioFileFor
import app.music.ui.OnboardingScreens.loadDownloads

/** The account whose saved tracks the downloads page polls. */
data class OfflineAccount(val accountId: String)

object WorkerFilter {
    /** Reconciles the account's downloads (`app.action.DispatchLambda` kind 26) and re-reads them: [rows] gets its rows, [tracks] its complete ones as playable tracks; [account] is left as it is. */
    @Suppress("UNCHECKED_CAST")
    fun refreshOfflineState(
        model: LibraryViewModel, context: Context, storage: OfflineStorage, account: MutableState<*>, rows: MutableState<*>,
        tracks: MutableState<*>, accountId: String,
    ) {
        val entries = storage.withDatabase(app.action.DispatchLambda(storage, 26, accountId)) as List<OfflineEntry>
        (rows as MutableState<Any?>).value = entries
        (tracks as MutableState<Any?>).value = savedTracks(entries, storage)
    }
}

/** The complete saved copies among [rows], as the tracks that play their files. */
fun savedTracks(rows: List<*>, storage: OfflineStorage): List<StreamTrack> =
    rows.filterIsInstance<OfflineEntry>().filter { it.state == "COMPLETE" }.map { it.savedTrack(storage) }

/** A complete saved copy as the track that plays its file. */
fun OfflineEntry.savedTrack(storage: OfflineStorage): StreamTrack =
    StreamTrack("offline:$key", title, artist, Uri.fromFile(audioFileFor(storage.rootDir, key, partial = false)).toString())
