/*
 * Creates coroutine blocks that start playback on the given manager, either by track id or by
 * passing the whole track.
 */
package app.music.ui

import kotlinx.coroutines.CoroutineScope

fun playTrackById(manager: PodcastOfflineStore, track: StreamTrack): suspend CoroutineScope.() -> Unit = {
    manager.playById(track.id)
}

fun playTrackDelete(manager: PodcastOfflineStore, track: StreamTrack): suspend CoroutineScope.() -> Unit = {
    manager.play(track)
}
