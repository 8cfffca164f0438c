// Obfuscated names of androidx.media3.session, as the decompiled code spells them.
package o7

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.ListenableFuture

typealias y_2 = MediaController
typealias k4_2 = androidx.media3.session.SessionToken
typealias AppSettings = MediaController
typealias r1_2 = MediaSession
typealias p1_2 = MediaSession.ControllerInfo

/** MediaSession.Callback whose onAddMediaItems the code names i. */
interface m1_2 : MediaSession.Callback {
    fun i(mediaSession: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: List<*>): ListenableFuture<*>

    @Suppress("UNCHECKED_CAST")
    override fun onAddMediaItems(mediaSession: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>) =
        i(mediaSession, controller, mediaItems) as ListenableFuture<MutableList<MediaItem>>
}

fun MediaController.o0(): MediaItem? = currentMediaItem
fun MediaController.d(): Int = repeatMode
/** The controller checks its own thread on every call; nothing to do here. */
fun MediaController.t0() {}
/** The controller's implementation, which the public controller hands on to. */
val MediaController.c: MediaController get() = this
fun MediaController.c(): Boolean = isConnected
/** A window to read the timeline into. */
val MediaController.a: androidx.media3.common.Timeline.Window get() = androidx.media3.common.Timeline.Window()
/** Clears the controller's playlist (after stop, on sign-out). */
fun MediaController.j() = clearMediaItems()
/** addListener(listener). */
fun MediaController.E(listener: androidx.media3.common.Player.Listener) = addListener(listener)
/** setPlaybackSpeed(speed). */
fun MediaController.a(speed: Float) = setPlaybackSpeed(speed)
