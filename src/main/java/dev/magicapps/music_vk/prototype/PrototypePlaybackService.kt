/*
 * Hosts playback as a media session service. onCreate builds an ExoPlayer with a playback listener
 * and wraps it in a session, which onGetSession hands to every controller. onPlaybackStopped saves
 * podcast positions through PodcastPositions. onDestroy releases the player and session and
 * cancels the coroutine scope.
 */
package dev.magicapps.music_vk.prototype

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.music.ui.MediaSessionCallback
import app.music.ui.PlaybackListener
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The playback service: an ExoPlayer in a media session that the app's controller connects to. */
class PrototypePlaybackService : MediaSessionService() {
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope runs on the main
     * thread and is cancelled in onDestroy.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * This is lazy, so the preferences are opened on first access rather than when the service is
     * constructed.
     */
    val podcasts by lazy { PodcastPositions(this) }
    private val preparation = Preparation()
    private var session: MediaSession? = null

    /** Whether the session was prepared for the foreground (API 31 and 32). */
    class Preparation {
        @JvmField var prepared = false
    }

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build()
        player.addListener(PlaybackListener(this, player))
        session = MediaSession.Builder(this, player).setCallback(MediaSessionCallback(this)).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    fun playbackState(): Preparation = preparation

    /**
     * Marks the session prepared, updates its notification in the foreground if asked, and reports
     * success at once through an already completed future.
     */
    fun prepareSession(session: MediaSession, startInForeground: Boolean): ListenableFuture<Boolean> {
        preparation.prepared = true
        onUpdateNotification(session, startInForeground)
        return Futures.immediateFuture(true)
    }

    /** A pause or the end: a podcast keeps where it stopped. */
    fun onPlaybackStopped(player: Player) {
        // Nothing is saved when there is no current item, and only ids starting with podcast: are
        // kept; for example, podcast:42 is stored under position:podcast:42.
        val id = player.currentMediaItem?.mediaId ?: return
        if (id.startsWith("podcast:")) podcasts.savePosition(player.currentPosition, player.duration, id)
    }

    override fun onDestroy() {
        // The session's player is released before the session itself; the field is then cleared.
        session?.run {
            player.release()
            release()
        }
        session = null
        scope.cancel()
        super.onDestroy()
    }
}

/** Podcast playback settings: the speed and where each episode stopped. */
class PodcastPositions(context: Context) {
    @JvmField val prefs = context.getSharedPreferences("podcast_player", Context.MODE_PRIVATE)
    val speed: Float get() = prefs.getFloat("speed", 1f)

    /**
     * Returns 0 for an episode with no saved position.
     */
    fun getPosition(mediaId: String): Long = prefs.getLong("position:$mediaId", 0L)

    fun savePosition(positionMs: Long, durationMs: Long, mediaId: String) {
        prefs.edit().putLong("position:$mediaId", positionMs).putLong("duration:$mediaId", durationMs).apply()
    }
}
