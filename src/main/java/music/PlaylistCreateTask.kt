package music

import app.music.ui.PlaylistRepository
import kotlinx.coroutines.CoroutineScope

/** Creates a device playlist named [name], run on the IO dispatcher (kind 0); the created playlist is the result. */
class PlaylistCreateTask(val repository: Any?, val name: Any?, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (repository as PlaylistRepository).createPlaylist(name as String)
}
