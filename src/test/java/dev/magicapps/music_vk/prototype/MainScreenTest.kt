package dev.magicapps.music_vk.prototype

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen after the prompt: its pages and the moves between them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class MainScreenTest {
    private fun mainScreen(): PrototypeActivity {
        val activity = Robolectric.buildActivity(PrototypeActivity::class.java).setup().get()
        ComposeProbe.idle()
        ComposeProbe.click(activity, "Continue")
        repeat(3) { ComposeProbe.idle() }
        return activity
    }

    @Test
    fun theNavigationBarSwitchesPages() {
        val activity = mainScreen()
        assertEquals("Music", ComposeProbe.selectedTab(activity))
        ComposeProbe.click(activity, "Library")
        assertEquals("Library", ComposeProbe.selectedTab(activity))
        ComposeProbe.click(activity, "Podcasts")
        assertEquals("Podcasts", ComposeProbe.selectedTab(activity))
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Music", "Radio", "Podcasts", "Library")))
    }
}
