/*
 * Draws the local track list's header as a lazy-list item. Each time the item composes, it reads
 * the access and loading states, so the header updates when either changes.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import c1.compose
import dev.magicapps.music_vk.R

/**
 * The local track list's header: its title, the number of tracks once the list can be read ([available] and
 * [hasAccess]), and a refresh button ([onRefresh]) that waits while a load runs ([loading]).
 */
class TrackListHeader(
    val onRefresh: () -> Unit,
    val available: Boolean,
    val context: Context,
    val tracks: List<StreamTrack>,
    val hasAccess: MutableState<Boolean>,
    val tab: MutableIntState,
    val loading: MutableState<Boolean>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        // Both must hold: the available flag fixed at construction and the current access state.
        val readable = available && hasAccess.value
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the title column fill the row's free width, which pushes the refresh
            // button to the end.
            Column(Modifier.weight(1f)) {
                Text(context.getString(R.string.p_local_music), style = MaterialTheme.typography.titleLarge)
                if (readable) {
                    // tracks.size picks the plural form and fills in the number, so 1 and 5 tracks
                    // get their own wording.
                    Text(
                        context.resources.getQuantityString(R.plurals.p_track_count, tracks.size, tracks.size),
                        color = GradientPalette.subtitleColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Without access only the title shows, so the button and the count appear and
            // disappear together.
            if (readable) {
                // The button stays disabled while loading is true, so a second refresh cannot
                // start until that flag is cleared.
                IconButton(onClick = onRefresh, enabled = !loading.value) {
                    Icon(Icons.Filled.Refresh, context.getString(R.string.p_refresh_local), tint = GradientPalette.iconTint)
                }
            }
        }
    }
}
