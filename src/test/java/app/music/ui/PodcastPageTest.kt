/*
 * Robolectric UI tests for following a podcast show. Each test first copies two feed files into
 * the preferences' feed directory. It then either launches the whole app through ComposeProbe and
 * picks the Podcasts tab, or mounts the page composable alone in a bare activity through open().
 * The second test calls open() twice, and each call builds new preferences and a new LibrarySync
 * over the same app storage, so the followed state it checks must come back from what was
 * persisted.
 */
package app.music.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import dev.magicapps.music_vk.prototype.ComposeProbe
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PodcastPageTest {
    /**
     * Builds the page as a cold start would: the LibrarySync is refreshed to completion inside
     * runBlocking before composing, so the stored shows are already loaded when the first frame
     * draws and a click can follow at once.
     */
    private fun open(): ComponentActivity {
        val prefs = PodcastPreferences(RuntimeEnvironment.getApplication())
        val sync = LibrarySync(prefs).also { runBlocking { it.refresh(false) } }
        // Apart from sync and prefs, every argument is a no-op callback, an empty map or a false,
        // zero or empty value, so a tap on the page can only change the page's own state and the
        // shared preferences.
        val page = MapScreenContent(sync, prefs, null, false, "", false, { _: Any? -> }, { _: Any? -> }, {}, {}, { _: Any? -> }, HashMap<String, Int>(), { _: Any? -> }, {}, 0)
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            // The page value is cast to a function of (Composer, Int) and called with the current
            // composer and 0, which runs it inside this activity's composition.
            setContent { @Suppress("UNCHECKED_CAST") (page as (Composer, Int) -> Any?)(currentComposer, 0) }
            // Settles the first composition so the caller's text queries see the loaded shows.
            ComposeProbe.idle()
        }
    }

    /**
     * Kotlin's copyTo refuses to overwrite an existing file, so this can run only once against a
     * given app storage.
     */
    private fun storeFeeds() {
        val prefs = PodcastPreferences(RuntimeEnvironment.getApplication())
        prefs.feedDir.mkdirs()
        // Catalogue entries 4 and 5 receive the podcast and lore files, which load as "Stub Tech
        // Show" and "Stub Lore Show".
        listOf(4 to "podcast", 5 to "lore").forEach { (index, name) ->
            File("stubs/data/zavtracast.ru/$name/feed").copyTo(File(prefs.feedDir, ListScreen.feedFileName(PodcastFeeds.feeds[index].feed)))
        }
    }

    @Test
    fun thePodcastsTabChosenInThePromptOpensAShowToFollow() {
        storeFeeds()
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity, "Podcasts")
        // Polls at most 100 times at 20 ms, about two seconds, because the show list fills in
        // after the prompt closes; the loop does not fail by itself, and a show that never appears
        // makes the click below fail.
        repeat(100) { if ("Stub Tech Show" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
        ComposeProbe.click(activity, "Stub Tech Show")
        // The episode ids hash with the code's empty format (a hidden literal), so no episode parses: the show page offers none.
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Follow", "No episodes match")))
        ComposeProbe.click(activity, "Follow")
        // The button's label switching from Follow to Following is the only sign checked that the
        // follow took effect.
        assertTrue("Following" in ComposeProbe.texts(activity))
        Thread.sleep(100) // the refresh's last step returns to the main thread before the next test
        ComposeProbe.idle()
    }

    @Test
    fun aFollowedShowSurvivesARestartAndTheFiltersKeepIt() {
        storeFeeds()
        var page = open()
        ComposeProbe.click(page, "Stub Tech Show")
        ComposeProbe.click(page, "Follow")
        assertTrue("Following" in ComposeProbe.texts(page))
        // A second page over the same storage, which is where the followed show must be read back
        // from.
        page = open()
        ComposeProbe.click(page, "Following")
        assertEquals(listOf("Stub Tech Show"), ComposeProbe.texts(page).filter { it.startsWith("Stub") })
        // The Stories filter hides both stub shows.
        ComposeProbe.click(page, "Stories")
        assertFalse(ComposeProbe.texts(page).any { it.startsWith("Stub") })
        ComposeProbe.click(page, "All")
        // All brings back both shows, with entry 4 listed before entry 5.
        assertEquals(listOf("Stub Tech Show", "Stub Lore Show"), ComposeProbe.texts(page).filter { it.startsWith("Stub") })
    }
}
