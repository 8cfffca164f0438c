/*
 * Two coroutine jobs for the UI: one adds a playlist item and reports the outcome by toast, the
 * other loads local media and hands it to a callback held in state. Both do their work on
 * Dispatchers.IO, then update the MutableState fields they were given, and rethrow
 * CancellationException so cancellation is never reported as a failure.
 */
package app.music.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistAddJob(
    private val context: Context,
    private val playlistRepository: Loader,
    private val playlistId: String,
    private val playlistItem: PlaylistItem,
    private val busyState: MutableState<Boolean?>,
    private val callbackState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    private var added = false

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The result is cast to Boolean; a non-Boolean result throws ClassCastException, which
            // lands in the generic catch and shows the failure toast.
            added = withContext(
                Dispatchers.IO,
                k0.v0_2(playlistRepository, playlistId, playlistItem, null, 5)
            ) as Boolean
            // Busy is cleared and playlists are reloaded on both the success and the failure path,
            // so the UI leaves its busy state either way.
            busyState.value = null
            reloadPlaylists(playlistRepository, callbackState)
            val message = if (added) R.string.p_playlist_added else R.string.p_playlist_already_added
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            busyState.value = null
            reloadPlaylists(playlistRepository, callbackState)
            Toast.makeText(context, R.string.p_playlist_update_failed, Toast.LENGTH_SHORT).show()
        }
    }
}

class LocalTracksLoadJob(
    private val active: Boolean,
    private val context: Context,
    private val permissionGranted: MutableState<Boolean>,
    private val resultCallback: MutableState<(Any?) -> Unit>,
    private val loading: MutableState<Boolean>,
    private val loadFailed: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!active) return
        if (!permissionGranted.value) {
            resultCallback.value(emptyList<Any>())
            return
        }
        loading.value = true
        loadFailed.value = false
        try {
            // The callback is read before the load starts, so one swapped in during the load does
            // not get the success result, while the error paths below read the current one.
            val callback = resultCallback.value
            callback(withContext(Dispatchers.IO, LocalMediaLoader(context, null, 0)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: SecurityException) {
            // access was revoked: remember it and report an empty result
            permissionGranted.value = false
            resultCallback.value(emptyList<Any>())
        } catch (e: Exception) {
            loadFailed.value = true
            resultCallback.value(emptyList<Any>())
        } finally {
            // Runs on every outcome, cancellation included, so the loading flag never stays set.
            loading.value = false
        }
    }
}
