/*
 * Two jobs feed Compose state from suspend calls. TrackLoadJob fetches the session's tracks,
 * merges in their offline state and turns failures into messages. TrackRefreshJob downloads one
 * track on the IO dispatcher, then refreshes offline state. Both rethrow cancellation before the
 * broad Exception catch, so cancelling the coroutine stops them without showing an error. Each
 * clears its busy flag in finally.
 */
package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrackLoadJob(
    private val offlineStore: LibraryViewModel,
    private val context: Context,
    private val stateSession: MutableState<VkSession?>,
    private val itemsState: MutableState<List<StreamTrack>>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val progressState: MutableState<VkSession?>,
    private val library: OfflineStorage,
) {
    suspend fun loadSession() {
        val currentSession = stateSession.value
        // With no session the list is emptied and the error and loading flags stay as they were.
        if (currentSession == null) {
            itemsState.value = emptyList()
            return
        }
        errorState.value = null
        loadingState.value = true
        try {
            // Each progress value from the fetch is written straight into progressState while
            // loading runs.
            val fetched = VkApiClient.fetch(currentSession) { progressState.value = it }
            itemsState.value = offlineStore.applyOfflineState(fetched)
        } catch (error: CancellationException) {
            throw error
        } catch (_: SessionExpiredException) {
            // The stored session is no longer valid: clear local data and sign out
            try {
                // Clearing storage runs off the caller's dispatcher. Any failure other than
                // cancellation is ignored, so the sign-out still happens.
                withContext(Dispatchers.IO) {
                    library.clear()
                }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                // A failed cleanup does not stop the sign-out
            }
            // A null session signs out, and the next loadSession call just empties the list.
            stateSession.value = null
            errorState.value = context.getString(R.string.p_expired)
        } catch (_: DownloadException) {
            errorState.value = context.getString(R.string.p_vk_denied)
        } catch (_: Exception) {
            errorState.value = context.getString(R.string.p_vk_error)
        } finally {
            // This runs on success, failure and cancellation alike, so loading never stays stuck
            // on.
            loadingState.value = false
        }
    }
}

/**
 * Saves one track for offline use, then reloads offline entries, tracks and usage for that track.
 */
private class TrackRefreshJob(
    private val trackId: String,
    private val context: Context,
    private val downloader: TrackDownloader,
    private val entry: OfflineEntry,
    private val offlineStore: LibraryViewModel,
    private val entriesState: MutableState<Map<String, OfflineEntry>>,
    private val tracksState: MutableState<List<StreamTrack>>,
    private val usageState: MutableState<Long>,
    private val errorState: MutableState<String?>,
    private val pendingState: MutableState<String?>,
) {
    suspend fun loadTracks() {
        try {
            withContext(Dispatchers.IO) {
                downloader.download(trackId, entry)
            }
            refreshOfflineState(
                offlineStore,
                context,
                downloader,
                entriesState,
                tracksState,
                usageState,
                trackId,
            )
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            // Download and refresh errors share one message. The entries stay as they were before
            // the failure.
            errorState.value = context.getString(R.string.p_offline_error)
        } finally {
            // The pending marker is always released, even after cancellation.
            pendingState.value = null
        }
    }
}
