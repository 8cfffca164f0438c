package dev.magicapps.music_vk.prototype

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login gate's intro, opened by settings' sign in (its own class: the next app launch in the process stays on the prompt). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LoginIntroTest {
    @Test
    fun signInFromSettingsOpensTheIntroAndSkipClosesIt() {
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Settings")
        ComposeProbe.click(activity, "Sign in")
        assertTrue(ComposeProbe.texts(activity).toString(), ComposeProbe.texts(activity).containsAll(listOf("Your music from VK, in one place", "Continue", "Skip")))
        ComposeProbe.click(activity, "Skip")
        assertTrue(ComposeProbe.texts(activity).toString(), "Skip" !in ComposeProbe.texts(activity) && "Sign in" in ComposeProbe.texts(activity))
    }
}
