package app.music.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c1.compose

/**
 * One row of the local list: the track at the index of [tracks] ([keys] is the list the keys came from), played on a
 * tap while [enabled]; it shows as playing when [highlight] is set and its id is [playingId]. Its line under the title
 * follows the sort mode; the heart ([favourites], [onFavourite]) is left out of [compact] rows; [onMenu] opens its menu.
 */
class TrackRowItem(
    val tracks: List<StreamTrack>,
    val keys: List<StreamTrack>,
    val highlight: Boolean,
    val compact: Boolean,
    val playingId: String,
    val enabled: Boolean,
    val favourites: Set<String>,
    val onFavourite: (StreamTrack) -> Unit,
    val onPlay: (StreamTrack) -> Unit,
    val onMenu: (StreamTrack) -> Unit,
    val sortMode: MutableIntState,
    val context: Context,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = compose(composer) {
        val track = tracks[index]
        val playing = highlight && track.id == playingId
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { onPlay(track) }, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(track.title, maxLines = 1, color = if (playing) HighlightText else TextPrimary)
                Text(
                    ListScreen.subtitleFor(sortMode, context, track),
                    color = GradientPalette.subtitleColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (!compact) {
                IconButton(onClick = { onFavourite(track) }) {
                    Icon(
                        if (track.id in favourites) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = null,
                        tint = GradientPalette.iconTint,
                    )
                }
            }
            IconButton(onClick = { onMenu(track) }) {
                Icon(Icons.Filled.MoreVert, contentDescription = null, tint = GradientPalette.iconTint)
            }
        }
    }
}
