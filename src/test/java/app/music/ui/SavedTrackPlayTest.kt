/*
 * Seeds one finished download, both the audio file and its database row, before launching the app.
 * The test then plays the track from the Downloads page, waits until the library's recent ids list
 * it, and checks that the home tab shows it twice. Finally it opens the downloads page from the
 * last of those rows and checks that it shows "Saved".
 */
package app.music.ui

import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.music.ui.OnboardingScreens.loadDownloads
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.nio.file.Files
import stubs.StubServer
import android.media.MediaFormat
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource

/** A saved track played from the downloads page (its own class: the next app launch in the process stayed on the prompt). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SavedTrackPlayTest {
    @Test
    fun aSavedTrackPlaysFromItsFileAndThenShowsAmongTheHomeTabsRecentSongs() {
        val storage = OfflineStorage(RuntimeEnvironment.getApplication())
        val audio = wav(30_000)
        // The entry is COMPLETE and its bytes equal its total, both set to the length of the
        // generated audio.
        val entry = OfflineEntry("e".repeat(64), "42", "vk:1_1", "Tone", "Band", "COMPLETE", bytes = audio.size.toLong(), total = audio.size.toLong())
        // The audio goes to the non-partial path for the entry's key, so the file that plays is
        // this one.
        ListScreen.audioFileFor(storage.rootDir, entry.key, false).apply { parentFile!!.mkdirs(); writeBytes(audio) }
        // with(ListScreen) puts the saveDownload extension in scope for the database.
        storage.withDatabase { db -> with(ListScreen) { db.saveDownload(entry) } }
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Downloads")
        ComposeProbe.click(activity, "Tone")
        val prefs = LibraryPrefs(activity)
        // Polls up to 300 × 20 ms until the play is recorded among the recent ids.
        repeat(300) { if (prefs.recentIds.isEmpty()) { Thread.sleep(20); ComposeProbe.idle() } }
        // A recent entry for a saved track is "offline:" followed by the download key.
        assertEquals(listOf("offline:" + entry.key), prefs.recentIds)
        ComposeProbe.click(activity, "Close")
        val home = ComposeProbe.texts(activity)
        // Among the songs, and under Downloads, whose entry counts it as the shuffle row does; its row there opens the page.
        assertEquals(home.toString(), listOf(2, 2), listOf("Tone — Band", "1 track").map { t -> home.count { it == t } })
        // Takes the last node in the window whose text contains the row, which is the second of
        // the two matches, and runs its click action directly.
        ComposeProbe.windowNodes().last { "Tone — Band" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        ComposeProbe.idle()
        assertTrue(ComposeProbe.texts(activity).toString(), "Saved" in ComposeProbe.texts(activity))
        // Lets pending main-thread work finish before the test ends.
        Thread.sleep(100); ComposeProbe.idle()
    }
}
