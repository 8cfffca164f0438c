package app.music.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

internal class TrackRowRenderer(
    private val items: Map<String, OfflineEntry>,
    private val track: PlayerState,
    private val onTrackClick: (PlayerState) -> Unit,
    private val onTrackLongClick: () -> Unit,
) : ItemContent {
    @Composable
    override fun RowScope.invoke() {
        // Passes null when items has no entry for track.item.id; tapping enqueues this track
        // through onTrackClick.
        OfflineSaveButton(
            item = items[track.item.id],
            onEnqueue = { onTrackClick(track) },
            onTrackLongClick = onTrackLongClick,
        )
    }
}
