package app.music.ui

import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home list's rows with two saved tracks: the offline shuffle row and the Library tab's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HomeRowsTest {
    @Test
    fun theShuffleRowPlaysBothSavedTracksAndALibraryRowPlaysAndOpensItsMenu() {
        val saved = listOf(savedCopy('a', "Tone"), savedCopy('b', "Hum"))
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        val player = ComposeProbe.player(activity)
        fun queue() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }.toSet()
        ComposeProbe.click(activity, "Shuffle offline tracks")
        repeat(100) { if (player.mediaItemCount < 2) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals(saved.map { "offline:" + it.key }.toSet(), queue())
        assertTrue(player.playWhenReady && player.shuffleModeEnabled)
        assertEquals("Music", ComposeProbe.selectedTab(activity))
        // The Library tab: a saved row plays on a tap (repeating it, as Robolectric's sink plays a track at once); its
        // button opens the track menu, and back closes it.
        player.repeatMode = androidx.media3.common.Player.REPEAT_MODE_ONE
        ComposeProbe.click(activity, "Library", last = true)
        ComposeProbe.click(activity, "Hum — Band")
        repeat(100) { if (player.currentMediaItem?.mediaId != "offline:" + saved[1].key) { Thread.sleep(20); ComposeProbe.idle() } }
        assertEquals("offline:" + saved[1].key, player.currentMediaItem?.mediaId)
        ComposeProbe.clickInRow(activity, "Tone — Band", 0)
        assertTrue(ComposeProbe.texts(activity).toString(), "Add to queue" in ComposeProbe.texts(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeProbe.idle()
        assertTrue("Add to queue" !in ComposeProbe.texts(activity))
        player.release()
        Thread.sleep(100); ComposeProbe.idle()
    }
}
