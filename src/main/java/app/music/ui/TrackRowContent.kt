/*
 * Draws one row of a lazy track list from the entry at the given index in tracks. When
 * downloader's value is nonzero, a header holding the name that VkTrackUtils resolves is drawn
 * above the first row and above each row whose name differs from the previous row's. An entry with
 * a matching download is drawn as a TrackRow wired to the download, retry and cancel callbacks.
 * Any other entry shows its title, its subtitle and a button that opens a one-item overflow menu.
 * Every row then gets VkTrackUtils.showDownloadStatus output and a divider.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.ArrayList

/**
 * Holds the list data, the current-playback info and the callbacks shared by all rows; invoke is
 * called once per lazy item with that item's index.
 */
class TrackRowContent(
    val tracks: List<OfflineEntry>,
    val downloads: ArrayList<StreamTrack>,
    val playlist: List<OfflineEntry>,
    val highlightCurrent: Boolean,
    val currentTrackId: String,
    val favoriteIds: Set<String>,
    val showProgress: Boolean,
    val onDownload: (StreamTrack) -> Unit,
    val onDelete: (StreamTrack) -> Unit,
    val onCancel: (StreamTrack) -> Unit,
    val downloader: MutableIntState,
    val context: Context,
    val title: String,
    val onPlay: (OfflineEntry) -> Unit,
    val onRetry: (OfflineEntry) -> Unit,
    val expandedState: MutableState<Boolean>
) {
    /**
     * index must lie within tracks, otherwise tracks[index] throws.
     */
    @Composable
    operator fun invoke(contentScope: LazyItemScope, index: Int) {
        val track = tracks[index]
        // A download matches when its id is "offline:" followed by the entry key; for example, key
        // "42" matches id "offline:42". The first match wins, and with no match the row takes the
        // plain layout below.
        val activeDownload = downloads.find { it.id == "offline:${track.key}" }
        // Overflow menu state, reset when the row shows another track
        val menuExpanded = remember(track.key) { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth()) {
            // Section header: only when grouping is on and the group differs from the previous row
            if (downloader.intValue != 0) {
                // The index == 0 check short-circuits, so playlist[index - 1] is only read for
                // later rows. For those, the previous entry in tracks is always in range.
                if (index == 0 ||
                    VkTrackUtils.resolveArtistName(downloads, downloader, context, tracks[index - 1]) !=
                    VkTrackUtils.resolveArtistName(downloads, downloader, context, track)
                ) {
                    // Recomputes the name compared above for display, so resolveArtistName can run
                    // up to three times per row.
                    Text(
                        text = VkTrackUtils.resolveArtistName(downloads, downloader, context, track),
                        modifier = Modifier.padding(top = 10.dp, bottom = 6.dp),
                        color = SectionHeaderColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            if (activeDownload != null) {
                // Highlighted only when highlighting is on and currentTrackId equals the download
                // id, for example "offline:42" for key "42".
                val isActive = highlightCurrent && currentTrackId == activeDownload.id
                val isFavorite = favoriteIds.contains(track.sourceId)
                // These three lambdas are remembered with their callback and item as keys, so
                // TrackRow receives the same instances across recompositions until one of those
                // keys changes.
                val onClick = remember(onDownload, activeDownload) {
                    { onDownload(activeDownload) }
                }
                val onRetryClick = remember(onRetry, track) {
                    { onRetry(track) }
                }
                val onSetIsFlippedClick = remember(onCancel, activeDownload) {
                    { onCancel(activeDownload) }
                }
                // isPlaying is always false and no download click is passed; a click hands the
                // download to onDownload, and cancel hands it to onCancel.
                TrackRow(
                    track = activeDownload,
                    showProgress = showProgress,
                    isActive = isActive,
                    isPlaying = false,
                    isFavorite = isFavorite,
                    onClick = onClick,
                    onRetryClick = onRetryClick,
                    onDelete = true,
                    onDownloadClick = null,
                    onCancelClick = onSetIsFlippedClick
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text column all the width left over, so the menu button
                    // keeps its size at the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = track.title,
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            text = track.subtitle,
                            color = SecondaryTextColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The only place where menuExpanded becomes true, so the overflow menu is
                    // opened from plain rows.
                    IconButton(onClick = { menuExpanded.value = true }) {
                        Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                    }
                }
            }
            // Runs for every row, whichever branch drew it above.
            VkTrackUtils.showDownloadStatus(track)
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false }
                ) {
                    // The single action closes the menu first and then passes the entry to onPlay;
                    // its label is the title given to this class.
                    DropdownMenuItem(
                        text = { Text(text = title) },
                        onClick = {
                            menuExpanded.value = false
                            onPlay(track)
                        }
                    )
                }
            }
            HorizontalDivider(color = DividerColor)
        }
    }
}
