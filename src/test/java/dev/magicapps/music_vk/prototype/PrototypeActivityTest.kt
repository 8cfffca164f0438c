/*
 * Walks the first-run prompt by hand, checking each page's text, and chooses Radio on the third
 * page. It then checks the stored completion flags and the selected tab. A second launch in the
 * same process must skip the prompt and open on the first tab.
 */
package dev.magicapps.music_vk.prototype

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PrototypeActivityTest {
    /**
     * Each call goes through ComposeProbe.launch, which destroys the previous playback service and
     * records the new activity controller.
     */
    private fun launch() = ComposeProbe.launch()

    @Test
    fun thePromptStepsThroughItsPagesAndFinishesOnTheChosenTab() {
        val activity = launch()
        // Welcome, the offline page (its toggle writes the caching preference), the choice, the comfort page, the review.
        assertTrue("Your music, all in one place" in ComposeProbe.texts(activity))
        ComposeProbe.click(activity, "Continue")
        ComposeProbe.click(activity, "Keep played tracks for offline")
        // The default passed is true, so this passes only if the toggle explicitly stored false.
        assertFalse(activity.getSharedPreferences("library_ui", Context.MODE_PRIVATE).getBoolean("caching", true))
        ComposeProbe.click(activity, "Continue")
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("What do you want to listen to?", "Music", "Radio", "Podcasts")))
        ComposeProbe.click(activity, "Radio")
        ComposeProbe.click(activity, "Continue")
        assertTrue("Reduce animation" in ComposeProbe.texts(activity))
        ComposeProbe.click(activity, "Continue")
        assertTrue("Enjoying the app?" in ComposeProbe.texts(activity))
        ComposeProbe.click(activity, "Continue")
        // Five extra idle rounds, each of four 16 ms steps, let the finish take effect before the
        // preferences are read.
        repeat(5) { ComposeProbe.idle() }
        val prefs = activity.getSharedPreferences("mysettings", Context.MODE_PRIVATE)
        // Both reads default to false, so each flag must have been written as true.
        assertTrue(prefs.getBoolean("onboarding_completed", false))
        assertTrue(prefs.getBoolean("sign_in_pending", false))
        assertEquals("Radio", ComposeProbe.selectedTab(activity))
        // A later start skips the prompt and opens the library on its first tab.
        assertEquals("Music", ComposeProbe.selectedTab(launch()))
    }
}
