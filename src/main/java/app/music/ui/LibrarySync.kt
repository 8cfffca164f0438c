package app.music.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File
import app.music.ui.OnboardingScreens.parsePodcastFeed

/** The name of a feed's stored copy in PodcastPreferences.feedDir. */
fun ListScreen.feedFileName(url: String): String = java.util.UUID.nameUUIDFromBytes(url.toByteArray()).toString() + ".xml"

/** The podcast shows of the catalogue, as their stored feeds give them, in catalogue order. */
class LibrarySync(val source: PodcastPreferences) {
    val playlistsState = mutableStateOf<List<PodcastShow>>(emptyList())
    val playlists: List<PodcastShow> get() = playlistsState.value
    val loadFailed = mutableStateOf(false)
    /** True while feeds are fetched after the stored copies are shown. */
    val pending = mutableStateOf(false)
    var refreshing by mutableStateOf(false)

    /** Shows the stored copies; a copy that no longer parses is left out and marks the load as failed. */
    suspend fun refresh(force: Boolean) {
        refreshing = true
        loadFailed.value = false
        try {
            playlistsState.value = withContext(Dispatchers.IO) {
                PodcastPreferences.defaultPodcastIds.mapNotNull { url ->
                    val file = File(source.feedDir, ListScreen.feedFileName(url))
                    if (!file.isFile) null
                    else runCatching { parsePodcastFeed(url, file.readText()) }.onFailure { loadFailed.value = true }.getOrNull()
                }
            }
        } finally {
            refreshing = false
        }
        // A forced refresh fetches every catalogue feed again, a few at a time; a failed one keeps its stored copy.
        if (force) {
            pending.value = true
            val limiter = he.i_2(4)
            try { coroutineScope { PodcastPreferences.defaultPodcastIds.forEach { launch { RemoveEntryCoroutine(limiter, this@LibrarySync, it).invoke(this) } } } }
            finally { pending.value = false }
        }
    }
}

/** A feed's RSS text as a show (OnboardingScreens.3's parsePodcastFeed). */
fun ListScreen.parseFeed(feed: String, xml: String): PodcastShow = parsePodcastFeed(feed, xml)
