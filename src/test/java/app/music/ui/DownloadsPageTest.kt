package app.music.ui

import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.music.ui.OnboardingScreens.loadDownloads
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The downloads page polls the offline account's rows (the account comes from the newest download when signed out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DownloadsPageTest {
    @Test
    fun thePageShowsEachRowsStateAndDropsARowOnceItIsDeleted() {
        val storage = OfflineStorage(RuntimeEnvironment.getApplication())
        val failed = OfflineEntry("a".repeat(64), "42", "vk:1_2", "Song A", "Band", "FAILED", problem = "NETWORK")
        val saved = OfflineEntry("b".repeat(64), "42", "vk:3_4", "Song B", "Band", "COMPLETE", bytes = 3, total = 3)
        val noFile = OfflineEntry("c".repeat(64), "42", "vk:5_6", "Song C", "Band", "COMPLETE", bytes = 3, total = 3)
        storage.withDatabase { db -> with(ListScreen) { db.saveDownload(saved); db.saveDownload(failed); db.saveDownload(noFile) } }
        ListScreen.audioFileFor(storage.rootDir, saved.key, false).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3)) }
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Downloads")
        val texts = ComposeProbe.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Song A", "Download failed", "Song B", "Saved", "Song C")))
        // The poll's reconcile fails a saved row whose file is gone.
        assertEquals(noFile.copy(state = "FAILED", problem = "MISSING"), storage.withDatabase { it.loadDownloads() }.single { it.key == noFile.key })
        storage.withDatabase { db -> storage.deleteDownload(db, failed) }
        Thread.sleep(2_500) // the poll's delay runs on the real clock
        ComposeProbe.idle()
        assertFalse("Song A" in ComposeProbe.texts(activity))
    }
}
