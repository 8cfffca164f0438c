/*
 * Composes the row for one entry of a lazy track list, given its index into items. It derives the
 * row's flags from the offline queue, the player state and several shared MutableState holders,
 * then builds remembered click handlers and hands everything to ListScreen.TrackRow. Most
 * constructor fields are only forwarded to CatalogTrackRow or PlayerActions. Reading loadingState,
 * selectionState and accountProfile during composition makes the row recompose when those values
 * change.
 */
package app.music.ui

import c1.*
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import app.player2.PlayerState
import settings.AppSettings

class PlaylistTrackListItem(
    private val items: List<StreamTrack>,
    private val queue: ArrayList<OfflineEntry>,
    private val session: AppSettings?,
    private val playerState: PlayerState,
    private val callbacks: (StreamTrack) -> Unit,
    private val offlineIndex: LinkedHashMap<String, OfflineEntry>,
    private val vkTracks: ArrayList<StreamTrack>,
    private val likedTracks: List<StreamTrack>,
    private val otherTracks: List<StreamTrack>,
    private val accountProfile: MutableState<VkSession?>,
    private val loadingState: MutableState<Boolean>,
    private val selectionState: MutableState<Set<String>>,
    private val menuState: MutableState<StreamTrack?>,
    private val lyricsState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val database: OfflineStorage,
    private val artworkCache: ArtworkCache,
    private val loadingState2: MutableState<StreamTrack?>,
    private val progressState: MutableState<OfflineEntry?>,
    private val playerState2: MutableState<String?>,
    private val queueState: MutableState<String?>,
    private val lyricsState2: MutableState<String?>,
    private val menuState2: MutableState<Boolean>,
    private val listState: MutableState<Boolean>,
    private val dialogState: MutableState<String?>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must lie within items; an out-of-range index throws.
        val track = items[index]
        // This is null when no queue entry has this track's id as its source; with duplicates, the
        // first match wins.
        val offline = queue.firstOrNull { it.sourceId == track.id }
        // This check also requires a non-null session, unlike playable2 below, which applies the
        // same filter on its own.
        val playable = session != null && FilterHelper.isPlayable(vkTracks, queue, offlineIndex, track)
        // The row counts as current only while the player is playing and its song matches the
        // track as resolved through the queue and indexes, not the raw list entry.
        val selected = playerState.song?.id == PlayerActions.resolveTrack(queue, vkTracks, offlineIndex, track).id && playerState.isPlaying
        val loading = loadingState.value
        val editing = track.id in selectionState.value
        val playable2 = FilterHelper.isPlayable(vkTracks, queue, offlineIndex, track)
        val isVk = accountProfile.value != null && track.id.startsWith("vk:")
        val onClick = remember(queue, callbacks, track) { TrackClickAction(track, queue, callbacks, selectionState) }
        // This is keyed on track only, so the menuState and lyricsState from the first composition
        // are kept.
        val onMenuClick = remember(track) { TrackStateAction(track, menuState, lyricsState, 1) }
        // A fresh CatalogTrackRow is built on every composition and invoked directly with the
        // current composer.
        val rowContent: @Composable RowScope.() -> Unit = {
            CatalogTrackRow(isVk, offline, session, scope, context, database, artworkCache, track, loadingState2, progressState, accountProfile, playerState2, queueState, lyricsState2, menuState2)(this, currentComposer, 0)
        }
        // The row tap (plays the track in its list) is rebuilt when any of the keyed inputs change; listState and dialogState are
        // captured once.
        val trackMenu = remember(session, offlineIndex, queue, vkTracks, likedTracks, otherTracks, track) {
            { PlayerActions.playTrackInContext(session, likedTracks, otherTracks, vkTracks, offlineIndex, queue, listState, dialogState, track) }
        }
        ListScreen.TrackRow(track, playable, selected, loading, editing, onClick, onMenuClick, playable2, rowContent, trackMenu)
    }
}
