/*
 * Draws a row of three filter chips, one per sort mode, inside a lazy list item; tapping a chip
 * writes its index into the shared sortMode state, and the chip whose index equals that state
 * shows as selected.
 */
package action

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import c1.compose
import dev.magicapps.music_vk.R

/** The local list's sort chips (kind 5): by title (0), by artist (1), by album (2); the chosen one is [sortMode]. */
class SortHeaderContent(val kind: Int, val sortMode: MutableIntState) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        val context = LocalContext.current
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A label's position in this list is its mode, so title is 0, artist 1 and album 2;
            // reordering the list changes which mode each chip sets.
            listOf(R.string.p_songs, R.string.p_artists, R.string.p_albums).forEachIndexed { mode, label ->
                FilterChip(
                    selected = sortMode.intValue == mode,
                    onClick = { sortMode.intValue = mode },
                    label = { Text(context.getString(label)) },
                )
            }
        }
    }
}
