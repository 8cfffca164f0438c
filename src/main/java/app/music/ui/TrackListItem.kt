/*
 * Draws one lazy-list row by index, binding the row's play, save and menu actions to that row's
 * track through the captured callbacks.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class TrackListItem(
    private val tracks: ArrayList<StreamTrack>,
    private val showGenres: Boolean,
    private val playingTrackId: String?,
    private val isEnabled: Boolean,
    private val onPlay: (StreamTrack) -> Unit,
    private val onDownload: (StreamTrack) -> Unit,
    private val onRetry: (StreamTrack) -> Unit,
    private val context: Context,
) : FourArgAction {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        // The index must lie within tracks, or the lookup throws.
        val track = tracks[index]
        TrackRow(
            item = track,
            isEnabled = isEnabled,
            isActive = showGenres && playingTrackId == track.id,
            onPlay = { onPlay(track) },
            showStatusIcon = true,
            trailing = { TrackMenu(track, context, onRetry) },
            onSave = { onDownload(track) },
        )
    }
}
