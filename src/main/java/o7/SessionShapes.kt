// Shapes of media3-session's package-private classes (androidx.media3.session), which the copied connected-controllers
// manager and legacy-stub callback in app.media.session.MediaStateHolder name: the session implementation, its player
// wrapper, the legacy stub, a controller record, the sequenced-future manager and the queued async commands. The real
// ones are package-private; nothing in the app creates these, so those MediaStateHolder methods are built but never run.
package o7

import android.os.Handler
import android.os.RemoteException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommands
import app.media.session.MediaStateHolder
import com.google.common.util.concurrent.ListenableFuture
import java.util.ArrayDeque
import java.util.Deque

/** MediaSessionImpl: x checks the application thread, t is the player wrapper, l the application handler, l() isReleased. */
abstract class z1_2 {
    @JvmField var t: z3_2? = null
    @JvmField var l: Handler? = null
    /** Whether controllers other than the media notification controller are trusted for playback resumption. */
    @JvmField var A = false
    /** The session callback. */
    @JvmField var e: MediaSession.Callback? = null
    abstract fun x()
    abstract fun l(): Boolean

    companion object {
        /** Whether the controller is the system UI / media notification controller. */
        @JvmStatic fun m(controller: MediaSession.ControllerInfo): Boolean =
            controller.packageName == "com.android.systemui" || controller.packageName == "android.media.session.MediaController"
    }
}

/** PlayerWrapper: t0 the track selection parameters, p0 isCommandAvailable, h the available commands. */
abstract class z3_2 {
    abstract fun t0(): TrackSelectionParameters
    abstract fun p0(command: Int): Boolean
    abstract fun getCurrentTracks(): Tracks
    abstract fun h(): Player.Commands
}

/** MediaSessionLegacyStub: pending futures (g) and their listeners (h) by key, the session (i), its controllers (f). */
abstract class s2 {
    @JvmField val g: MutableMap<Any?, Any?> = HashMap()
    @JvmField val h: MutableMap<Any?, Any?> = HashMap()
    @JvmField var i: z1_2? = null
    @JvmField var f: MediaStateHolder? = null
    @JvmField var l: Handler? = null
    /** Keep-alive timeout of a connected legacy controller, in milliseconds. */
    @JvmField var t: Long = 0

    companion object {
        /** The keep-alive message. */
        @JvmField var B: Int = 1001
    }
}

/** A listener told when a legacy controller is connected. */
fun interface r2_2 {
    @Throws(RemoteException::class)
    fun a(controller: MediaSession.ControllerInfo)
}

/** SequencedFutureManager. */
open class d4_2 {
    open fun release() {}
}

/** An async command queued for a controller. */
fun interface g_2 {
    fun run(): ListenableFuture<*>
}

/** ConnectedControllerRecord. */
class h_2(
    @JvmField val a: Any?,
    @JvmField val b: d4_2,
    @JvmField var d: SessionCommands,
    @JvmField var e: Player.Commands,
    @JvmField var parameters: TrackSelectionParameters,
    @JvmField var tracks: Tracks,
) {
    @JvmField val c: Deque<g_2> = ArrayDeque()
    @JvmField var f = false
    @JvmField var g: Player.Commands = Player.Commands.EMPTY
}

/** The queued command that hands the collected player commands to a controller (internal to media3-session). */
class f_2(@JvmField val a: MediaStateHolder, @JvmField val b: MediaSession.ControllerInfo, @JvmField val c: Player.Commands) : g_2 {
    override fun run(): ListenableFuture<*> = throw UnsupportedOperationException("internal to media3-session")
}

/** The disconnect notification posted on the session's handler (internal to media3-session). */
class e_2(@JvmField val a: z1_2, @JvmField val b: MediaSession.ControllerInfo, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("internal to media3-session")
}

/** Session command codes. */
object d_2 {
    /** Whether the code is one of the library's own session command codes (internal to media3-session). */
    @JvmStatic fun n(commandCode: Int): Boolean = throw UnsupportedOperationException("internal to media3-session")
}
