/*
 * Renders the downloads entry of a lazy list as a RadioItem with a pluralized track count. Its
 * artwork comes from the first recent track, or from the first fallback track when recentTracks is
 * empty, and is null when both lists are empty.
 */
package app.music.ui

import android.support.v4.media.session.VectorIcons
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import dev.magicapps.music_vk.R
import java.util.ArrayList

class DownloadsHeaderItem(
    val trackCount: Int,
    val recentTracks: ArrayList<StreamTrack>,
    val fallbackTracks: List<StreamTrack>,
    val onDownloadsClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(contentScope: LazyItemScope) {
        RadioItem(
            title = stringResource(R.string.downloads),
            subtitle = pluralStringResource(R.plurals.p_track_count, trackCount, trackCount),
            icon = VectorIcons.downloadsIcon(),
            bitmap = (recentTracks.firstOrNull() ?: fallbackTracks.firstOrNull())?.artwork,
            seedMode = VisualizerMode.PULSE,
            drawTopLine = true,
            onClick = remember(onDownloadsClick) {
                TabSelectAction(
                    onDownloadsClick,
                    1
                )
            }
        )
    }
}
