package dev.magicapps.music_vk.prototype

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login gate (its intro, then the login page), opened by settings' sign in and the empty downloads page's (its own class: the next app launch in the process stays on the prompt). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LoginIntroTest {
    @Test
    fun signInFromSettingsOpensTheIntroThenTheLoginPage() = ComposeProbe.withoutInfiniteAnimations {
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        // The empty downloads page's offer opens the gate; Skip closes it.
        ComposeProbe.click(activity, "Downloads")
        ComposeProbe.click(activity, "Sign in to VK")
        // The sign in reads the stored session off the main thread first.
        repeat(100) { if ("Skip" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(ComposeProbe.texts(activity).toString(), ComposeProbe.texts(activity).containsAll(listOf("Your music from VK, in one place", "Skip")))
        ComposeProbe.click(activity, "Skip")
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeProbe.idle()
        ComposeProbe.click(activity, "Settings")
        ComposeProbe.click(activity, "Sign in")
        repeat(100) { if ("Skip" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        assertTrue(ComposeProbe.texts(activity).toString(), ComposeProbe.texts(activity).containsAll(listOf("Your music from VK, in one place", "Continue", "Skip")))
        ComposeProbe.click(activity, "Skip")
        assertTrue(ComposeProbe.texts(activity).toString(), "Skip" !in ComposeProbe.texts(activity) && "Sign in" in ComposeProbe.texts(activity))
        ComposeProbe.click(activity, "Sign in")
        repeat(100) { if ("Continue" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        ComposeProbe.click(activity, "Continue")
        // Continue opens the login page (its spinner is an infinite animation, cancelled here); Close leaves it.
        assertTrue(ComposeProbe.texts(activity).toString(), ComposeProbe.texts(activity).containsAll(listOf("Sign in to VK", "Loading the sign-in page…")))
        ComposeProbe.click(activity, "Close")
        assertTrue(ComposeProbe.texts(activity).toString(), "Sign in to VK" !in ComposeProbe.texts(activity) && "Sign in" in ComposeProbe.texts(activity))
    }
}
