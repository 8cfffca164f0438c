/*
 * Exercises the playback service through the fixture's controller. It covers list playback and the
 * control and seek callbacks, the 500-item cap on the session's queue, the pause-at-end flag, and
 * podcast resume with speed. Each step issues a command and then waits on the controller or on the
 * app's PlayerState until the result is visible.
 */
package app.music.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.media3.common.MediaItem
import app.player2.PlayerState
import app.support.rememberPlayerState
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import dev.magicapps.music_vk.prototype.PrototypePlaybackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.GlobalPlaybackFlags
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest : PlaybackFixture() {
    @Test
    fun aTrackPlayedFromAListPlaysInItsContext() {
        // The app's player state follows the controller.
        var state: PlayerState? = null
        // This activity only hosts rememberPlayerState, so `state` tracks the controller.
        Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
            .setContent { state = rememberPlayerState(controller, androidx.compose.runtime.currentComposer) }
        PlayerControls(controller, 6).invoke()
        val tracks = listOf(track("vk:1_1"), track("vk:1_2"), track("vk:1_3"))
        playList(tracks, tracks[1])
        // The wait covers both playing and repeat mode ONE before the assertions run.
        waitFor { state?.isPlaying == true && state?.repeatMode == Player.REPEAT_MODE_ONE }
        assertEquals("vk:1_2", state!!.song?.id)
        assertEquals(listOf("vk:1_1", "vk:1_2", "vk:1_3"), state!!.queue.map { (it as model.Song).id })
        // Playing puts the session service in the foreground: it starts itself.
        assertEquals(PrototypePlaybackService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // After this call, the wait expects playWhenReady to be false.
        PlayerControls(controller, 1).invoke()
        waitFor { !controller.playWhenReady }
        // The expected result is the last item (index 2) with no next and not playing.
        PlayerControls(controller, 4).invoke()
        waitFor { state?.queueIndex == 2 && state?.hasNext == false && state?.isPlaying == false }
        // This moves back to index 1. The wait also needs a seekable item with a known duration
        // before any seek.
        PlayerControls(controller, 3).invoke()
        waitFor { controller.currentMediaItemIndex == 1 && controller.isCurrentMediaItemSeekable && controller.duration > 0 }
        // Sought again until the position reads half the track: the seek is skipped while the controller does not yet report the item seekable.
        waitFor { PlayerSeekCallback(controller, 2).invoke(0.5f); controller.currentPosition in 15000L until 16000L }
        // This returns to the first item.
        PlayerSeekCallback(controller, 0).invoke(0)
        waitFor { controller.currentMediaItemIndex == 0 }
        PlayerControls(controller, 2).invoke()
        waitFor { controller.playWhenReady }
        // Each runner adds one freshly saved track and runs once.
        ListActionRunner(track("vk:1_9"), controller, ArrayList<Any>(), LinkedHashMap<Any, Any>(), ArrayList<Any>(), androidx.compose.runtime.mutableStateOf(null), androidx.compose.runtime.mutableStateOf(null), 0).invoke()
        ListActionRunner(track("vk:1_8"), controller, ArrayList<Any>(), LinkedHashMap<Any, Any>(), ArrayList<Any>(), androidx.compose.runtime.mutableStateOf(null), androidx.compose.runtime.mutableStateOf(null), 1).invoke()
        waitFor { controller.mediaItemCount == 5 }
        // Kind 0 adds at the end, kind 1 after the current item.
        assertEquals(listOf("vk:1_1", "vk:1_8", "vk:1_2", "vk:1_3", "vk:1_9"), (0 until 5).map { controller.getMediaItemAt(it).mediaId })
    }

    @Test
    fun theSessionTakesAtMost500Items() {
        val item = MediaItem.Builder().setMediaId("radio:x").setUri("https://radio.example/x").build()
        // A queue of 501 items is refused: after about 50 looper steps of 10 ms, the count is
        // still 0.
        controller.setMediaItems(List(501) { item })
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS) }
        assertEquals(0, controller.mediaItemCount)
        // Exactly 500 items are accepted.
        controller.setMediaItems(List(500) { item })
        waitFor { controller.mediaItemCount == 500 }
    }

    @Test
    fun theSleepOptionPausesAtTheEndOfTheTrack() {
        // 300 ms tracks end quickly, so the pause can be seen.
        val tracks = listOf(track("vk:2_1", 300), track("vk:2_2", 300))
        GlobalPlaybackFlags.pauseAtEnd.value = true
        playList(tracks, tracks[0])
        waitFor { controller.currentMediaItemIndex == 1 && !controller.playWhenReady }
        // The flag is reset once it has paused playback.
        assertEquals(false, GlobalPlaybackFlags.pauseAtEnd.value)
    }

    @Test
    fun aPodcastResumesWhereItStoppedAtItsSpeed() {
        val id = "podcast:" + "a".repeat(64)
        // The stored speed of 1.5 should apply when the episode plays.
        service.podcasts.prefs.edit().putFloat("speed", 1.5f).commit()
        // This saves a position of 700 ms in a 2000 ms episode.
        service.podcasts.savePosition(700L, 2000L, id)
        val episode = track(id, 2000)
        playList(listOf(episode), episode)
        PlayerControls(controller, 1).invoke()
        // Playback resumes from the saved 700 ms.
        waitFor { controller.currentPosition == 700L }
        assertEquals(1.5f, controller.playbackParameters.speed)
        // Where it stops is kept again.
        PlayerSeekCallback(controller, 1).invoke(1200L)
        PlayerControls(controller, 2).invoke()
        // The saved position is updated to at least the 1200 ms seek.
        waitFor { service.podcasts.getPosition(id) >= 1200L }
    }

}
