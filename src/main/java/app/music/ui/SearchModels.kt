package app.music.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R

enum class SearchTab { VK, PODCASTS, LIBRARY, RADIO }

/** A remote load: not started, running, failed (with the query to retry), or done. */
sealed interface LoadingState<out T> {
    data object Idle : LoadingState<Nothing>
    data object Loading : LoadingState<Nothing>
    data class Error(val query: String) : LoadingState<Nothing>
    data class Success<T>(val value: T) : LoadingState<T>
}

/** The search field's first text: the query typed on the home tab (SearchScreen provides it). */
val LocalSearchQuery = androidx.compose.runtime.staticCompositionLocalOf { "" }

/** A podcast show as search lists it: title, author and its episodes. */
data class AlbumItem(val title: String, val author: String, val episodes: List<PodcastEpisode>)

val SectionHeaderColor: Color get() = GradientPalette.accentColor8.asColor

/**
 * The search rows' track row (title, artist, a primary button, a more button, an inline menu). ListScreen.4.kt's TrackRow lacks the
 * podcastStyle/onMenuClick/menu parameters; the two join when that file does.
 */
@Composable
fun TrackRow(
    track: StreamTrack, isSelected: Boolean, isPlaying: Boolean, showArtwork: Boolean, showDuration: Boolean = false,
    onPrimary: (() -> Unit)? = null, onSecondary: (() -> Unit)? = null, podcastStyle: Boolean = false,
    onMenuClick: (() -> Unit)? = null, menu: (@Composable () -> Unit)? = null, onClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).clickable(enabled = isSelected, onClick = onClick)) {
            Text(track.title, style = if (podcastStyle) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyLarge)
            Text(track.artist, color = SecondaryText, style = MaterialTheme.typography.bodySmall)
        }
        menu?.invoke()
        // As in ListScreen's row, showDuration only chooses between the Check and Add icons.
        onPrimary?.let { IconButton(onClick = it) { Icon(if (showDuration) Icons.Default.Check else Icons.Default.Add, contentDescription = null) } }
        (onMenuClick ?: onSecondary)?.let { IconButton(onClick = it) { Icon(Icons.Default.MoreVert, contentDescription = null) } }
    }
}

/** A remote track's save-offline action: saved, its progress, or the button that saves it. */
@Composable
fun PlayerMenu(track: StreamTrack, onDownload: (StreamTrack) -> Unit, isDownloaded: Boolean, isDownloading: Boolean, downloadProgress: Int?, context: Context) {
    when {
        isDownloaded -> Text(context.getString(R.string.p_offline_saved), color = SecondaryText)
        isDownloading -> Text("${downloadProgress ?: 0}%", color = SecondaryText)
        else -> TextButton(onClick = { onDownload(track) }) { Text(context.getString(R.string.p_offline_save)) }
    }
}
