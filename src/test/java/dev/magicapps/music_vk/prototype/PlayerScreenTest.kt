package dev.magicapps.music_vk.prototype

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The full player, opened from the now-playing bar: its transport and seek, its track menu and the sleep timer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PlayerScreenTest {
    @Test
    fun theFullPlayerDrivesTheControllerAndItsMenusSleepTimerPausesIt() {
        app.settings.AppSettings.reduceMotion.value = true
        app.music.ui.savedCopy('d', "Tone")
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        val player = ComposeProbe.player(activity)
        ComposeProbe.click(activity, "Downloads")
        ComposeProbe.click(activity, "Tone")
        repeat(200) { if (player.duration <= 0) { Thread.sleep(20); ComposeProbe.idle() } }
        ComposeProbe.click(activity, "Close")
        ComposeProbe.click(activity, "Tone")
        // The full player's buttons come after the now-playing bar's.
        // The menu's add to queue (ListActionRunner kind 1).
        ComposeProbe.click(activity, "More options")
        ComposeProbe.click(activity, "Add to queue")
        repeat(50) { if (player.mediaItemCount < 2) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(2, player.mediaItemCount)
        // Repeat one (PlayerControls kind 6) keeps the tone playing (Robolectric's audio sink plays it at once); pause
        // (kind 2), next and previous (kinds 4 and 3), then a seek to the middle (PlayerSeekCallback kind 2).
        ComposeProbe.click(activity, "Repeat off", last = true)
        ComposeProbe.click(activity, "Play", last = true)
        repeat(100) { if (!player.isPlaying) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(1, player.repeatMode)
        ComposeProbe.click(activity, "Pause", last = true)
        repeat(50) { if (player.playWhenReady) { Thread.sleep(20); ComposeProbe.idle() } }
        assertFalse(player.playWhenReady)
        ComposeProbe.click(activity, "Next", last = true)
        repeat(50) { if (player.currentMediaItemIndex != 1) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(1, player.currentMediaItemIndex)
        // Past its first seconds, previous first goes back to the start of the track.
        repeat(2) { if (player.currentMediaItemIndex != 0) ComposeProbe.click(activity, "Previous", last = true); Thread.sleep(50); ComposeProbe.idle() }
        assertEquals(0, player.currentMediaItemIndex)
        ComposeProbe.seek(activity, 0.5f)
        repeat(50) { if (player.currentPosition != 15_000L) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(15_000L, player.currentPosition)
        // The menu's sleep timer pauses the player when its minutes are up.
        ComposeProbe.click(activity, "More options")
        ComposeProbe.click(activity, "Sleep timer")
        ComposeProbe.click(activity, "5 minutes")
        ComposeProbe.click(activity, "Play", last = true)
        repeat(50) { if (!player.playWhenReady) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(player.playWhenReady)
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES)
        repeat(50) { if (player.playWhenReady) { Thread.sleep(20); ComposeProbe.idle() } }
        assertFalse(player.playWhenReady)
        player.release()
        Thread.sleep(100); ComposeProbe.idle()
    }
}
