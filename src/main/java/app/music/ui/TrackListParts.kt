package app.music.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import dev.magicapps.music_vk.R

/** A lazy list's row drawn by index (TrackListItem). */
interface FourArgAction {
    @Composable fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int)
}

/** A section's track row: tapping plays it, the trailing slot holds its menu, the add button saves it offline. */
@Composable
fun TrackRow(item: StreamTrack, isEnabled: Boolean, isActive: Boolean, onPlay: () -> Unit, showStatusIcon: Boolean, trailing: @Composable () -> Unit, onSave: () -> Unit) =
    ListScreen.TrackRow(item, isSelected = isEnabled, isPlaying = isActive, onPrimary = if (showStatusIcon) onSave else null, trailing = { trailing() }, onClick = onPlay)

/** A section row's menu button: it hands the track to onRetry. */
@Composable
fun TrackMenu(track: StreamTrack, context: Context, onRetry: (StreamTrack) -> Unit) =
    IconButton({ onRetry(track) }) { Icon(Icons.Filled.MoreVert, context.getString(R.string.p_actions)) }
