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

    @Test
    fun aQueueRowDraggedTwiceMovesItsOwnSongEachTime() {
        app.settings.AppSettings.reduceMotion.value = true
        for ((key, title) in listOf('a' to "Ash", 'b' to "Birch", 'c' to "Cedar", 'd' to "Dune")) app.music.ui.savedCopy(key, title)
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        val player = ComposeProbe.player(activity)
        fun queue() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaMetadata.title.toString() }
        player.repeatMode = androidx.media3.common.Player.REPEAT_MODE_ONE
        // The Library tab lists the newest first; its first row plays with the others queued after it.
        ComposeProbe.click(activity, "Library", last = true)
        ComposeProbe.click(activity, "Dune — Band")
        repeat(100) { if (player.mediaItemCount < 4) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(listOf("Dune", "Cedar", "Birch", "Ash"), queue())
        // Paused, so that the track does not loop on.
        player.pause()
        repeat(50) { if (player.playWhenReady) { Thread.sleep(20); ComposeProbe.idle() } }
        repeat(50) { if ("Dune" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        ComposeProbe.click(activity, "Dune", last = true)
        ComposeProbe.click(activity, "Up next")
        repeat(50) { if (ComposeProbe.bounds(activity, "Drag to reorder").size < 3) { Thread.sleep(20); ComposeProbe.idle() } }
        // Birch is dragged a row up past Cedar, then back down: its row's gesture must move it from its new place.
        fun drag(index: Int, rows: Float) {
            val handle = ComposeProbe.bounds(activity, "Drag to reorder")[index]
            ComposeProbe.drag(activity, handle.center.x, handle.center.y, handle.height * 4 * rows)
            repeat(20) { Thread.sleep(20); ComposeProbe.idle() }
        }
        drag(1, -1f)
        assertEquals(listOf("Dune", "Birch", "Cedar", "Ash"), queue())
        drag(0, 1f)
        assertEquals(listOf("Dune", "Cedar", "Birch", "Ash"), queue())
        // The activity is closed: left open, it now and then kept the next test of the class on the prompt.
        ComposeProbe.controller.pause().stop().destroy()
        player.release()
        Thread.sleep(100); ComposeProbe.idle()
    }
}
