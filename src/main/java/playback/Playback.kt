// The decompiled code's names on the playback side: the player it types as AppSettings (the session's controller),
// and the flags the service's listener reads.
package playback

import kotlinx.coroutines.flow.MutableStateFlow

typealias AppSettings = androidx.media3.session.MediaController

/** Flags shared by the app and the playback service. */
object GlobalPlaybackFlags {
    /** The sleep option "after this song": the listener pauses once at the end of the current item. */
    @JvmField val pauseAtEnd = MutableStateFlow(false)

    @JvmStatic fun clear() {
        pauseAtEnd.value = false
    }
}

/** rememberPlayerState's position ticker: while playing on a resumed screen, the position follows the player. */
class PlaybackEffect(
    val player: androidx.media3.session.MediaController,
    val resumed: Boolean,
    val position: app.player2.Position,
    val state: androidx.compose.runtime.MutableState<app.player2.PlayerState>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        while (resumed && state.value.isPlaying) {
            position.state.longValue = player.currentPosition.coerceAtLeast(0L)
            kotlinx.coroutines.delay(250L)
        }
    }
}
