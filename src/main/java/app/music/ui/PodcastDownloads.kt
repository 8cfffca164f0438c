package app.music.ui

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.music.ui.ListScreen.audioFileFor
import app.music.ui.ListScreen.saveDownload
import app.music.ui.OnboardingScreens.loadDownloads
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.util.HexFormat

/** Saves an episode's track for offline play: its row (podcast_offline_v1.db) is keyed by the digest of the track id; a
 * COMPLETE or active row is kept, any other is fetched again from the track's URL into podcast-offline/<key>.part. */
fun PodcastOfflineStore.play(track: StreamTrack): OfflineEntry = withDatabase { db ->
    val key = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(track.id.toByteArray()))
    val existing = db.loadDownloads().firstOrNull { it.key == key }
    if (existing != null && (existing.state == "COMPLETE" || existing.isActive)) return@withDatabase existing
    podcastDir.mkdirs()
    val id = storage.start(track.url, audioFileFor(podcastDir, key, partial = true))
    OfflineEntry(key, "podcast", track.id, track.title, track.artist, "RUNNING", id).also { db.saveDownload(it) }
}

/** Deletes the saved copies (files and rows) of the track with this id. */
fun PodcastOfflineStore.playById(id: String) = withDatabase { db ->
    db.loadDownloads().filter { it.sourceId == id }.forEach { deleteDownload(db, it) }
}

/** The saved episodes by track id. */
fun PodcastOfflineStore.downloads(): Map<String, DownloadItem> = withDatabase { db -> db.loadDownloads().associateBy { it.sourceId } }

/** Kind 0 saves the track offline and adds its id to [state]; any other kind deletes the copy and removes the id. */
@Suppress("UNUSED_PARAMETER")
fun SavePodcastCoroutine(
    context: Context, store: PodcastOfflineStore, track: StreamTrack, state: MutableState<Set<String>>, completion: Any?, kind: Int,
): suspend CoroutineScope.() -> Unit = {
    // The first commit's TrackPlayCoroutine blocks: playTrackDelete saves, playTrackById deletes.
    withContext(Dispatchers.IO, if (kind == 0) playTrackDelete(store, track) else playTrackById(store, track))
    state.value = if (kind == 0) state.value + track.id else state.value - track.id
}

/** An episode's download button: save, or delete once it is saved or saving. */
class EpisodeDownloadContent(
    val downloads: Map<String, DownloadItem>, val episode: PodcastEpisode, val onDownload: (Any?) -> Unit, val onRemove: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val saved = downloads[episode.track.id]
        if (saved != null && (saved.state == "COMPLETE" || saved.isActive)) {
            IconButton(onClick = onRemove) { Icon(Icons.Rounded.Delete, stringResource(R.string.podcast_delete)) }
        } else {
            IconButton(onClick = { onDownload(episode) }) { Icon(Icons.Rounded.Download, stringResource(R.string.podcast_save)) }
        }
    }
}

val BrandColors.divider: Color get() = GradientPalette.accentColor2.asColor

/** Kind 3 orders podcast shows as the catalogue lists their feeds. */
@Suppress("UNUSED_PARAMETER")
class TrackComparator(val kind: Int) : Comparator<PodcastShow> {
    override fun compare(a: PodcastShow, b: PodcastShow): Int =
        PodcastPreferences.defaultPodcastIds.indexOf(a.feed).compareTo(PodcastPreferences.defaultPodcastIds.indexOf(b.feed))
}
