package dev.magicapps.music_vk.prototype

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PrototypeActivityTest {
    private fun launch() = ComposeProbe.launch()

    @Test
    fun startShowsTheOnboardingPrompt() {
        val texts = ComposeProbe.texts(launch())
        assertTrue(texts.toString(), texts.containsAll(listOf("What do you want to listen to?", "Music", "Radio", "Podcasts", "Continue")))
    }

    @Test
    fun continuingFinishesOnboardingAndOpensTheLibraryOnTheChosenTab() {
        val activity = launch()
        ComposeProbe.click(activity, "Radio")
        ComposeProbe.click(activity, "Continue")
        repeat(5) { ComposeProbe.idle() }
        val prefs = activity.getSharedPreferences("mysettings", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("onboarding_completed", false))
        assertTrue(prefs.getBoolean("sign_in_pending", false))
        assertEquals("Radio", ComposeProbe.selectedTab(activity))
        // A later start skips the prompt and opens the library on its first tab.
        assertEquals("Music", ComposeProbe.selectedTab(launch()))
    }
}
