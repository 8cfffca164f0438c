package app.music.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import dev.magicapps.music_vk.R

/**
 * The switch of a track list between its tracks ([showTracks] true) and its downloads, as the items of a lazy row:
 * a chip for each side (the tracks chip is off when there are no tracks, the downloads chip when there are no
 * downloads) and, while the downloads show, the choices of ListScreen.TabSelector for their grouping (0 songs,
 * 1 artists, 2 albums), which the download rows read from [grouping].
 */
class ContentTabs(
    private val context: Context,
    private val showTracks: MutableState<Boolean>,
    private val grouping: MutableIntState,
    private val noTracks: Boolean,
    private val hasDownloads: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            FilterChip(
                selected = showTracks.value,
                onClick = { showTracks.value = true },
                label = { Text(context.getString(R.string.p_tracks)) },
                enabled = !noTracks,
            )
        }
        scope.item {
            FilterChip(
                selected = !showTracks.value,
                onClick = { showTracks.value = false },
                label = { Text(context.getString(R.string.p_downloads)) },
                enabled = hasDownloads,
            )
        }
        // The grouping chips stand as items of this row themselves: TabSelector's own scrolling row cannot be measured
        // inside a horizontal lazy list.
        if (!showTracks.value) {
            scope.items(groupingLabels.size) { index ->
                FilterChip(
                    selected = grouping.intValue == index,
                    onClick = { grouping.intValue = index },
                    label = { Text(context.getString(groupingLabels[index])) },
                )
            }
        }
    }

    private companion object {
        /** ListScreen.TabSelector's choices, in the order of their values. */
        val groupingLabels = listOf(R.string.p_songs, R.string.p_artists, R.string.p_albums)
    }
}
