package music

import app.music.ui.PlaylistRepository
import app.music.ui.deletePlaylist
import kotlinx.coroutines.CoroutineScope

/** A device playlist's write by its id, run on the IO dispatcher: kind 1 deletes the playlist (its tracks go with it). */
class PlaylistNameTask(val repository: Any?, val playlistId: Any?, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (repository as PlaylistRepository).deletePlaylist(playlistId as String)
        return Unit
    }
}
