/*
 * Acts as a single-argument callback with two behaviours, chosen by kind. The two public
 * constructors fill the same untyped fields with different objects. The first stores a media
 * controller, track lists, playlists and a cache for kinds 0 to 5. The second stores a scope,
 * prefs, context, tracker and state holders under kind 6. invoke casts each field back according
 * to kind, so a field only ever holds what its own constructor put there.
 */
package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.media3.session.MediaController
import app.music.session.AnalyticsTracker

class SessionActionFunction private constructor(
    val kind: Int,
    val repository: Any?,
    val tracks: Any,
    val queue: Any,
    val playlists: Any,
    val cache: Any,
    val items: Any,
    val loadingState: MutableState<Boolean>,
    val pendingState: MutableState<String?>,
) : (Any?) -> Unit {
    /**
     * These casts are unchecked. A holder with another value type fails only later, when its value
     * is read or written.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        repository: MediaController?,
        tracks: List<*>,
        queue: List<*>,
        playlists: ArrayList<*>,
        cache: LinkedHashMap<*, *>,
        items: ArrayList<*>,
        loadingState: MutableState<*>,
        pendingState: MutableState<*>,
        kind: Int,
    ) : this(kind, repository, tracks, queue, playlists, cache, items, loadingState as MutableState<Boolean>, pendingState as MutableState<String?>)

    constructor(
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>,
        pendingState: MutableState<String?>,
        prefs: SignInPrefs,
        context: Context,
        tracker: AnalyticsTracker,
        items: MutableState<List<TrackItem>>,
        cache: MutableState<Set<String>>,
    ) : this(6, scope, prefs, context, tracker, cache, items, loadingState, pendingState)

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 to 5 behave the same here. The argument must be a StreamTrack, or the cast
            // throws.
            0, 1, 2, 3, 4, 5 -> {
                @Suppress("UNCHECKED_CAST")
                PlayerActions.playTrackInContext(
                    repository as MediaController?,
                    tracks as List<Track>,
                    queue as List<Track>,
                    playlists as ArrayList<PlaylistData>,
                    cache as LinkedHashMap<String, List<Track>>,
                    items as ArrayList<PlaylistData>,
                    loadingState,
                    pendingState,
                    value as StreamTrack,
                )
            }
            else -> {
                // Before the coroutine starts, loading is switched off and pending is marked as
                // downloading on the calling thread.
                loadingState.value = false
                PlayerActions.setDownloading(
                    pendingState,
                    true,
                )
                (repository as CoroutineScope).launch {
                    @Suppress("UNCHECKED_CAST")
                    LibraryLoadJob(
                        tracks as SignInPrefs,
                        queue as Context,
                        value as TrackItem,
                        playlists as AnalyticsTracker,
                        items as MutableState<List<TrackItem>>,
                        cache as MutableState<Set<String>>,
                        pendingState,
                    )
                }
            }
        }
    }
}
