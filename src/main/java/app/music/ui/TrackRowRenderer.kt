/*
 * Fills a row slot with an offline save button for one entry, passing its offline state looked up
 * by item id. An id with no stored entry gives null.
 */
package app.music.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

internal class TrackRowRenderer(
    private val items: Map<String, OfflineEntry>,
    private val track: app.ItemEntry,
    private val onTrackClick: (app.ItemEntry) -> Unit,
    private val onTrackLongClick: () -> Unit,
) : RowSlotContent {
    @Composable
    override fun RowScope.invoke() {
        OnboardingScreens.OfflineSaveButton(
            offlineItem = items[track.item.id],
            onSave = { onTrackClick(track) },
            onOpen = onTrackLongClick,
        )
    }
}
