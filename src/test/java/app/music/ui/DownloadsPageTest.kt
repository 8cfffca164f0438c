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
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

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
        // A transfer that announces 600 MiB and then stalls: the poll cancels it at the 512 MiB cap.
        val stall = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, 600L shl 20); it.responseBody.write(ByteArray(16)); it.responseBody.flush(); stall.await() }
            start()
        }
        val bigPart = ListScreen.audioFileFor(storage.rootDir, "d".repeat(64), true)
        val big = OfflineEntry("d".repeat(64), "42", "vk:7_8", "Song D", "Band", "RUNNING", systemId = storage.client.start("http://localhost:${server.address.port}/", bigPart))
        storage.withDatabase { db -> with(ListScreen) { db.saveDownload(big) } }
        while (storage.client.queryProgress(big.systemId)!!.total < 0) Thread.sleep(10)
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Downloads")
        val texts = ComposeProbe.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Song A", "Download failed", "Song B", "Saved", "Song C")))
        // The poll's reconcile fails a saved row whose file is gone.
        assertEquals(noFile.copy(state = "FAILED", problem = "MISSING"), storage.withDatabase { it.loadDownloads() }.single { it.key == noFile.key })
        assertEquals("FAILED SIZE", storage.withDatabase { it.loadDownloads() }.single { it.key == big.key }.let { "${it.state} ${it.problem}" })
        assertFalse(bigPart.exists())
        stall.countDown(); server.stop(0)
        storage.withDatabase { db -> storage.deleteDownload(db, failed) }
        Thread.sleep(2_500) // the poll's delay runs on the real clock
        ComposeProbe.idle()
        assertFalse("Song A" in ComposeProbe.texts(activity))
    }
}
