package app.music.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The on-device library MusicConnectContent creates playlists in. */
typealias MusicLibrary = PlaylistRepository

/**
 * Creates the playlist [name] in [library] (kind 6), then shows the new list in [listState] and hands the new playlist
 * to [onCreated]; a failure shows a toast. [busy], set by the caller before launch, is cleared at the end.
 */
class CreateTask(
    val onCreated: (Any?) -> Unit,
    val context: Context,
    val library: MusicLibrary,
    val name: String,
    val listState: MutableState<Any?>,
    val busy: MutableState<Any?>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val created = withContext(Dispatchers.IO) { library.createPlaylist(name) }
            listState.value = withContext(Dispatchers.IO) { library.listPlaylists() }
            onCreated(created)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(context, R.string.p_playlist_create_failed, Toast.LENGTH_SHORT).show()
        } finally {
            busy.value = false
        }
    }
}
