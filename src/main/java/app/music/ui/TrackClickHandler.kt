/*
 * Launches one of two SavePodcastCoroutine variants for a clicked track in the given scope, chosen
 * by kind.
 */
package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrackClickHandler(
    val scope: CoroutineScope,
    val context: Context,
    val repository: PodcastOfflineStore,
    val state: MutableState<Set<String>>,
    val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        val track = p1 as StreamTrack
        scope.launch(
            block = when (kind) {
                0 -> SavePodcastCoroutine(context, repository, track, state, null, 0)
                else -> SavePodcastCoroutine(context, repository, track, state, null, 1)
            },
        )
        return Unit
    }
}
