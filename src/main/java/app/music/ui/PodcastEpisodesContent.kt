/*
 * Renders one row of a podcast episode list for a lazy list. It shows an explicit badge, a track
 * row with a download menu, a saved badge, a subtitle and a resume progress bar. The four-argument
 * invoke is the entry the list calls; it forwards to the composable invoke with a typed scope and
 * index. Playback state, saved positions and download states are read from the constructor fields
 * on each composition.
 */
package app.music.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import c1.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R

/**
 * All row data comes in through the constructor, so a new instance is needed for the row to see
 * new episodes, download states or a new active id.
 */
class PodcastEpisodesContent(
    val episodes: ArrayList<PodcastEpisode>,
    val showCheckbox: Boolean,
    val isActive: Boolean,
    val activeEpisodeId: String?,
    val onPlay: (PodcastEpisode) -> Unit,
    val onOpen: (PodcastEpisode) -> Unit,
    val positionStore: PodcastPreferences,
    val downloadStates: Map<String, DownloadItem>,
    val onDownload: (Any?) -> Unit,
    val onRemove: () -> Unit
) : (Any?, Any?, Any?, Any?) -> Any? {

    /** The compiled form a lazy list's items call (scope, index, composer, changed). */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Runs the composable overload inside the supplied composer; the changed mask is not used
        // and the result is always Unit.
        compose(composer as Composer) { invoke(scope as LazyItemScope, (index as Number).toInt()) }
        return Unit
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within episodes, as the lazy list's item count guarantees; otherwise
        // the lookup throws.
        val episode = episodes[index]
        Column {
            val explicit = episode.explicit
            val track = episode.track
            val durationMs = episode.durationMs
            if (explicit) {
                Text(
                    stringResource(R.string.podcast_explicit),
                    modifier = Modifier.padding(start = 8.dp),
                    color = brandColors.accent,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // A row is highlighted only when playback is active and its track id equals the active
            // episode id.
            val isActiveEpisode = isActive && activeEpisodeId == track.id
            TrackRow(
                track,
                showCheckbox,
                isActiveEpisode,
                onClick = { onPlay(episode) },
                showArtwork = true,
                menu = { EpisodeDownloadContent(downloadStates, episode, onDownload, onRemove)() },
                onSecondary = { onOpen(episode) }
            )
            // A saved position above zero counts as a resume point; zero or less falls through to
            // the duration.
            val resume = positionStore.positionMs(track.id)
            // Integer division truncates, so 89_999 ms gives 1 minute and anything under 60_000 ms
            // gives 0, which moves the subtitle on to the date.
            val minutes = (durationMs / 60_000).toInt()
            val download = downloadStates[track.id]
            // The saved label appears only for the exact state string "COMPLETE"; an episode with
            // no download entry shows nothing.
            if (download?.state == "COMPLETE") {
                Text(
                    stringResource(R.string.podcast_saved),
                    modifier = Modifier.padding(start = 8.dp),
                    color = brandColors.accent,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // A resume position takes priority over the duration, and the duration over the date.
            // For example, a resume of 150_000 ms shows as 2 minutes.
            val subtitle = if (resume > 0L) {
                stringResource(R.string.podcast_resume, (resume / 60_000).toInt())
            } else if (minutes > 0) {
                stringResource(R.string.podcast_minutes, minutes)
            } else {
                // drops the time zone offset from the published date
                val published = episode.date
                // The date is cut at the first " +", so text without that marker is shown whole
                // and negative offsets such as " -0500" are kept.
                val cut = published.indexOf(" +")
                if (cut != -1) published.substring(0, cut) else published
            }
            Text(
                subtitle,
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                color = brandColors.textMuted,
                style = MaterialTheme.typography.labelMedium
            )
            // Requiring a positive duration avoids division by zero. For example, 30_000 of
            // 120_000 ms draws a progress of 0.25.
            if (durationMs > 0L && resume > 0L) {
                LinearProgressIndicator(
                    progress = { resume.toFloat() / episode.durationMs },
                    modifier = Modifier.fillMaxWidth(),
                    color = brandColors.accent
                )
            }
            HorizontalDivider(color = brandColors.divider)
        }
    }
}
