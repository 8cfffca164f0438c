package dev.magicapps.music_vk.prototype

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start command (README): launches the app, prints the texts of the prompt and, after Continue, of the main screen, with a screenshot of each. Not a test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class AppRun {
    @Test
    fun run() {
        val activity = ComposeProbe.launch()
        show(activity, "prompt")
        ComposeProbe.finishPrompt(activity)
        repeat(5) { ComposeProbe.idle() }
        show(activity, "main")
    }

    private fun show(activity: PrototypeActivity, name: String) {
        println("On screen ($name):")
        ComposeProbe.texts(activity).forEach { println("  $it") }
        println("Screenshot: " + ComposeProbe.screenshot(activity, "target/screenshots/$name.png").absolutePath)
    }
}
