/*
 * Runs the menu that a playlist track opens. PlaylistTrackSheet remembers an open flag per track
 * and builds PlaylistSheetContent from that flag, the changed flag and eight spare boolean states.
 * It shows the content in a dialog, and a LaunchedEffect calls onClose once open turns false. Each
 * action class sets its sheetOpen to false: PlaylistQueueAction also inserts the playable copy
 * into the controller's queue when both exist, and PlaylistEditAction deletes the row on the IO
 * dispatcher, moves later positions down by one and then flips changed. MenuSheet draws the
 * labelled items.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.session.MediaController
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Queues a playlist track's playable track: kind 0 next after the current item, 1 at the end; the sheet closes. */
class PlaylistQueueAction(
    val track: ResolvedPlaylistTrack, val playback: MediaController?, val queue: ArrayList<Any>, val trackMap: LinkedHashMap<String, Any>,
    val favourites: ArrayList<Any>, val sheetState: MutableState<Boolean>, val sortState: MutableState<Boolean>, val sheetOpen: MutableState<Boolean>, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only the playable copy is queued; a row with just a re-download track adds nothing,
        // though the sheet still closes.
        val song = track.playableTrack
        if (playback != null && song != null) {
            // Kind 0 inserts at currentMediaItemIndex + 1 (play next), and any other kind inserts
            // at mediaItemCount (the end). For example, with 5 items and the current one at index
            // 2, kind 0 lands at 3 and kind 1 at 5.
            playback.addMediaItem(if (kind == 0) playback.currentMediaItemIndex + 1 else playback.mediaItemCount, mediaItem(song))
        }
        // The sheet closes whether or not anything was queued, including when playback is null.
        sheetOpen.value = false
    }
}

/** Download again: closes the sheet (the page's own download-again action saves the track offline). */
class PlaylistDownloadAction(
    val track: ResolvedPlaylistTrack, val sheetOpen: MutableState<Boolean>, val playback: MediaController?, val scope: CoroutineScope,
    val shuffleState: MutableState<Boolean>, val repeatState: MutableState<Boolean>, val volumeState: MutableState<Boolean>, val context: Context,
    val sessionStore: ArtworkCache, val store: ArtworkStore, val speedState: MutableState<Boolean>, val queueState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sheetOpen.value = false
    }
}

/** Removes the track from its playlist (the rest renumbered), closes the sheet and flips [changed] once it is done. */
class PlaylistEditAction(
    val scope: CoroutineScope, val query: MutableState<String>, val sheetOpen: MutableState<Boolean>, val context: Context,
    val repository: PlaylistRepository, val track: ResolvedPlaylistTrack, val changed: MutableState<Boolean>, val menuState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The sheet closes at once, before the database work starts.
        sheetOpen.value = false
        scope.launch {
            withContext(Dispatchers.IO) {
                val db = repository.dbHelper.writableDatabase
                val id = track.stored.playlistId
                // The delete matches on playlist id and source id, so every row of that track in
                // the playlist is removed, not only the one at this position.
                db.delete("playlist_tracks", "playlist_id = ? AND source_id = ?", arrayOf(id, track.stored.sourceId))
                // Renumbering runs after the delete, and each position above the removed one moves
                // down by one. For example, removing position 2 from positions 0 to 4 turns 3 and
                // 4 into 2 and 3.
                db.execSQL("UPDATE playlist_tracks SET position = position - 1 WHERE playlist_id = ? AND position > ?", arrayOf(id, track.stored.position))
            }
            // This runs back on the scope's dispatcher after the IO block returns. changed is
            // flipped rather than set, so every removal produces a new value for readers keyed on
            // it.
            changed.value = !changed.value
        }
    }
}

/** A playlist track's menu sheet: play next and add to queue (while something plays), download again, remove, close. */
fun MenuSheet(
    track: ResolvedPlaylistTrack, hasSong: Boolean, playNext: () -> Unit, addToQueue: () -> Unit, download: () -> Unit, remove: () -> Unit,
    close: () -> Unit, composer: Composer, changed: Int,
) = c1.compose(composer) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(track.stored.title, style = MaterialTheme.typography.titleMedium)
        // filter { hasSong } keeps both play next and add to queue when hasSong is true and drops
        // both when it is false; download again, remove and close are always listed, in that
        // order.
        val items = listOf(R.string.p_play_next to playNext, R.string.p_add_to_queue to addToQueue).filter { hasSong } +
            listOf(R.string.p_playlist_download_again to download, R.string.p_playlist_remove to remove, R.string.p_close to close)
        // Each string resource becomes a full-width clickable line that runs its action directly;
        // closing the sheet is left to the action itself.
        for ((label, action) in items) Text(stringResource(label), Modifier.fillMaxWidth().clickable(onClick = action).padding(vertical = 12.dp))
    }
}

/** An open playlist's track menu over the library: PlaylistSheetContent on [track] in a dialog; [changed] flips after a removal. */
@androidx.compose.runtime.Composable
fun PlaylistTrackSheet(
    track: ResolvedPlaylistTrack, controller: MediaController, playback: app.player2.PlayerState, repository: PlaylistRepository, scope: CoroutineScope,
    query: MutableState<String>, changed: MutableState<Boolean>, onClose: () -> Unit,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // The state is keyed on track, so a different track gets a fresh open = true.
    val open = androidx.compose.runtime.remember(track) { androidx.compose.runtime.mutableStateOf(true) }
    // The effect is keyed on open.value: when that turns false, the effect runs onClose once;
    // while it is true, nothing happens.
    androidx.compose.runtime.LaunchedEffect(open.value) { if (!open.value) onClose() }
    // Eight spare boolean states fill PlaylistSheetContent's other state parameters; they are
    // remembered without a key, so they outlive a change of track.
    val holders = androidx.compose.runtime.remember { List(8) { androidx.compose.runtime.mutableStateOf(false) } }
    // open is passed in two parameter places, so either one going false closes this dialog. The
    // map, the lists, ArtworkCache and ArtworkStore are created anew on each recomposition.
    val content = PlaylistSheetContent(
        track, playback, controller, LinkedHashMap(), ArrayList(), ArrayList(), scope, context, ArtworkCache(context), ArtworkStore(), query, repository,
        holders[0], holders[1], open, holders[2], holders[3], holders[4], holders[5], holders[6], changed, holders[7], open,
    )
    // Dismissing the dialog only sets open to false; onClose then comes from the LaunchedEffect
    // above.
    androidx.compose.ui.window.Dialog({ open.value = false }) {
        // content is called with this Column as its scope, the current composer and a changed
        // value of 0.
        androidx.compose.material3.Surface { Column { content(this, androidx.compose.runtime.currentComposer, 0) } }
    }
}
