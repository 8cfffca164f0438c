/*
 * Lays out a track's action sheet as a column of its title, its artist and one clickable text row
 * per action. The queue rows appear only when hasSong and canShowQueue are both true. The like row
 * appears only when canFavourite is set, and its label comes from likeState. The remove row always
 * appears. Any extra actions are composed last, inside the same column.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c1.compose
import dev.magicapps.music_vk.R
import model.LikeState
import model.TrackInfo

/** A track's action sheet: its title, the queue actions while something plays, like, remove, then [extraActions]. */
fun TrackActionsSheet(
    info: TrackInfo, likeState: LikeState, onAddToQueue: () -> Unit, onPlayNext: () -> Unit, onLike: () -> Unit, onRemove: () -> Unit,
    modifier: Modifier?, hasSong: Boolean, canShowQueue: Boolean, canFavourite: Boolean, canDownload: Boolean, favouriteLabel: String,
    unfavouriteLabel: String, extraActions: ComposableLambda?, composer: Composer, changed: Int, changed1: Int, mask: Int,
) = compose(composer) {
    Column(modifier ?: Modifier) {
        Text(info.title, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)
        Text(info.artist, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
        if (hasSong && canShowQueue) {
            SheetItem(stringResource(R.string.add_to_queue), onAddToQueue)
            SheetItem(stringResource(R.string.play_next), onPlayNext)
        }
        // LikeState.LIKE shows unfavouriteLabel; every other state shows favouriteLabel.
        if (canFavourite) SheetItem(if (likeState == LikeState.LIKE) unfavouriteLabel else favouriteLabel, onLike)
        SheetItem(stringResource(R.string.p_remove), onRemove)
        // Runs in the column's scope with changed flags 0; a null lambda adds nothing.
        extraActions?.invoke(this, currentComposer, 0)
    }
}

/**
 * clickable comes before padding, so the padded area takes taps across the full width.
 */
@Composable
fun SheetItem(label: String, onClick: () -> Unit) =
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp))
