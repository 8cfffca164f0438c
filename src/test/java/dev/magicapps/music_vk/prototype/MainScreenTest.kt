package dev.magicapps.music_vk.prototype

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen after the prompt: its pages and the moves between them (one flow: the prompt finishes once a process). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class MainScreenTest {
    @Test
    fun theMainScreenMovesBetweenItsPages() {
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        // The home list: its downloads tile under the navigation bar's first tab.
        assertEquals("Music", ComposeProbe.selectedTab(activity))
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Downloads", "0 tracks", "Radio", "Podcasts", "Library")))
        // A section tile opens its section; the system back returns home.
        ComposeProbe.click(activity, "Downloads")
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Downloads", "No downloads")))
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeProbe.idle()
        assertTrue("No downloads" !in ComposeProbe.texts(activity) && "0 tracks" in ComposeProbe.texts(activity))
        ComposeProbe.click(activity, "Playlists")
        assertTrue(ComposeProbe.texts(activity).toString(), "Create playlist" in ComposeProbe.texts(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeProbe.idle()
        assertTrue("No downloads" !in ComposeProbe.texts(activity) && "0 tracks" in ComposeProbe.texts(activity))
        // Settings opens and closes.
        ComposeProbe.click(activity, "Settings")
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Autoplay", "Reduce animation")))
        ComposeProbe.click(activity, "Back")
        assertTrue("Autoplay" !in ComposeProbe.texts(activity))
        // Typing in the home list's search field opens the search page; its close button returns home.
        ComposeProbe.type(activity, "rock")
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Search tracks and artists", "All music")))
        ComposeProbe.click(activity, "Close")
        assertTrue("All music" !in ComposeProbe.texts(activity) && "0 tracks" in ComposeProbe.texts(activity))
        // The navigation bar switches pages.
        ComposeProbe.click(activity, "Library")
        assertEquals("Library", ComposeProbe.selectedTab(activity))
        ComposeProbe.click(activity, "Podcasts")
        assertEquals("Podcasts", ComposeProbe.selectedTab(activity))
    }
}
