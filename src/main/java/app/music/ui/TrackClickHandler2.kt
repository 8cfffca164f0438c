/*
 * Adapts a single play callback to three kinds of list item, so one class can serve as the click
 * handler for different lists. Each instance stores everything PlayerActions.onPlayClick needs. On
 * invoke, it turns its argument into a StreamTrack and forwards it along with those stored values.
 */
package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.player2.PlayerState
import settings.AppSettings

class TrackClickHandler2(
    private val session: AppSettings?, private val scope: CoroutineScope, private val loadingState: MutableState<*>,
    private val progressState: MutableState<*>, private val playerState: MutableState<*>, private val context: Context,
    private val database: OfflineStorage, private val artworkCache: ArtworkCache, private val queueState: MutableState<*>,
    private val lyricsState: MutableState<*>, private val mode: Int
) : (Any?) -> Unit {
    // Mode picks the argument type: 0 a track, 1 a playlist's track (an item holding a track), otherwise an offline entry
    override fun invoke(value: Any?) {
        // An argument of the wrong type for this instance's mode throws ClassCastException.
        when (mode) {
            0 -> {
                val track = value as StreamTrack
                // Only this branch passes false as the final flag; the other two pass true.
                PlayerActions.onPlayClick(session, scope, loadingState, progressState, playerState, context, database, artworkCache, queueState, lyricsState, track, false)
            }
            1 -> {
                // This falls back to redownloadTrack when there is no playable track; if both are
                // null, the click does nothing.
                val track = (value as ResolvedPlaylistTrack).let { it.playableTrack ?: it.redownloadTrack }
                if (track != null) {
                    PlayerActions.onPlayClick(session, scope, loadingState, progressState, playerState, context, database, artworkCache, queueState, lyricsState, track, true)
                }
            }
            else -> {
                val entry = value as OfflineEntry
                // Only the id, title and artist come from the entry; the fourth argument is an
                // empty string.
                val track = StreamTrack(entry.sourceId, entry.title, entry.artist, "")
                PlayerActions.onPlayClick(session, scope, loadingState, progressState, playerState, context, database, artworkCache, queueState, lyricsState, track, true)
            }
        }
    }
}
