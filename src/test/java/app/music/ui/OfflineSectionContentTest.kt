/*
 * Renders both forms of OfflineSectionContent in a bare activity and checks the texts they
 * produce. The first call gives the empty page's title and hint, and the second, passed 42, gives
 * a "42%" progress label.
 */
package app.music.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineSectionContentTest {
    @Test
    fun theEmptyPageAndTheStateIconWithProgressShow() {
        // A plain ComponentActivity keeps the rest of the app's UI out of the text list.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            OfflineSectionContent(activity, true, true) {}(currentComposer, 1)
            OfflineSectionContent(false, true, activity, 42)(currentComposer, 1)
        }
        ComposeProbe.idle()
        val texts = ComposeProbe.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("No downloads", "Tracks you save offline appear here", "42%")))
    }
}
