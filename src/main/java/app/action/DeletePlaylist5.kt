package app.action

import android.content.Context
import app.music.ui.PlaylistRepository
import app.music.ui.reloadPlaylists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DispatchingLambda2 kind 5's coroutine (kind 7): kind 5 is the onCreate that kind 4's name dialog calls with the new
 * name (as a0.p_2 kind 5, built with the same scope, context, repository and playlists state, is LibraryContent's
 * onCreate), so it creates the device playlist [name] on the IO dispatcher and shows the new list in [state].
 */
class DeletePlaylist5(
    val context: Context, val repository: PlaylistRepository, val name: String, val state: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { repository.createPlaylist(name) }
        reloadPlaylists(repository, state)
    }
}
