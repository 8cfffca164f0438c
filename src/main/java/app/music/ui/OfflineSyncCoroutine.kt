/*
 * Saves one track for offline use, then refreshes the offline state, reporting failures through
 * cacheStatus. When isDownload is true the track is looked up again by id in the item's fetched
 * list; otherwise the given track is used. The write runs on the IO dispatcher, cancellation is
 * rethrown so the coroutine stops, and action is reset to null on every path.
 */
package app.music.ui

import android.content.Context
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import app.music.ui.OnboardingScreens.isValidMediaUrl
import app.music.ui.WorkerFilter.refreshOfflineState

suspend fun offlineSync(
    isDownload: Boolean,
    item: TrackItem,
    track: StreamTrack,
    context: Context,
    cacheStatus: MutableState<String>,
    manager: OfflineStorage,
    cache: LibraryViewModel,
    library: MutableState<Boolean>,
    quality: MutableState<Any?>,
    onAction: MutableState<Any?>,
    action: MutableState<String?>
) {
    try {
        val byId = if (isDownload) VkApiClient.fetch(item).firstOrNull { it.id == track.id }
                   else track
        // No match or a URL rejected by isValidMediaUrl shows the missing-source message.
        if (byId != null && isValidMediaUrl(byId.id, byId.url)) {
            withContext(Dispatchers.IO) { manager.saveOffline(item.userId, byId) }
            refreshOfflineState(cache, context, manager, library, quality, onAction, item.userId)
        } else cacheStatus.value = context.getString(R.string.p_offline_source_missing)
    } catch (error: CancellationException) { throw error
    } catch (error: Exception) { cacheStatus.value = context.getString(R.string.p_offline_error)
    } finally { action.value = null }
}
