/*
 * Supplies the body of a lazy list item for the podcast filter. Kind 0 is the "all" chip; any
 * other kind is a hint line above a horizontal row of filter items. Both read and update the same
 * two states.
 */
package app.music.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R
import c1.compose

class ListItemContent3(
    private val enabledState: MutableState<Boolean>,
    private val podcastState: MutableState<PodcastCategory?>,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(
        item: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        compose(composer) { when (kind) {
            0 -> {
                // Checked only when enabledState is false and no podcast is chosen; e.g. false
                // with null is checked, while any chosen podcast leaves it unchecked.
                ToggleChip(
                    checked = !enabledState.value && podcastState.value == null,
                    onClick = ToggleAction(enabledState, podcastState, 1),
                    label = stringResource(R.string.p_all),
                )
            }

            else -> {
                Text(stringResource(R.string.podcast_hint), color = GradientPalette.accentColor9.asColor)
                // Row items come from PodcastFilterItems, which shares both states, spaced 8dp
                // apart.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = PodcastFilterItems(enabledState, podcastState, 0),
                )
            }
        } }
    }
}
