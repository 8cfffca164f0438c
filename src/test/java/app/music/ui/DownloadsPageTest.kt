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

/** The downloads page polls the offline account's rows (the account comes from the newest download when signed out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class DownloadsPageTest {
    @Test
    fun thePagesPollReconcilesEachRowAndDropsARowOnceItIsDeleted() {
        val storage = OfflineStorage(RuntimeEnvironment.getApplication())
        val failed = OfflineEntry("a".repeat(64), "42", "vk:1_2", "Song A", "Band", "FAILED", problem = "NETWORK")
        val saved = OfflineEntry("b".repeat(64), "42", "vk:3_4", "Song B", "Band", "COMPLETE", bytes = 3, total = 3)
        val noFile = OfflineEntry("c".repeat(64), "42", "vk:5_6", "Song C", "Band", "COMPLETE", bytes = 3, total = 3)
        storage.withDatabase { db -> with(ListScreen) { db.saveDownload(saved); db.saveDownload(failed); db.saveDownload(noFile) } }
        ListScreen.audioFileFor(storage.rootDir, saved.key, false).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3)) }
        // A track saved from the stand-in's audio waits in VERIFYING; a transfer that announces 600 MiB stalls.
        val data = Files.createTempDirectory("stub").apply { Files.createDirectories(resolve("audio")); Files.write(resolve("audio/1.mp3"), ByteArray(4096).also { "ID3".toByteArray().copyInto(it) }) }
        val stub = StubServer(data)
        val fetched = storage.saveOffline("42", StreamTrack("vk:9_9", "Song E", "Band", stub.url("/audio/1.mp3")))
        // The device's media extractor reads one audio track from the part file.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(ListScreen.audioFileFor(storage.rootDir, fetched.key, true).absolutePath),
            MediaFormat.createAudioFormat("audio/mpeg", 44_100, 2), ByteArray(64))
        val stall = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, 600L shl 20); it.responseBody.write(ByteArray(16)); it.responseBody.flush(); stall.await() }
            start()
        }
        val big = storage.download("http://localhost:${server.address.port}/", OfflineEntry("d".repeat(64), "42", "vk:7_8", "Song D", "Band", "QUEUED"))
        while (storage.client.queryProgress(big.systemId)!!.total < 0 || storage.client.queryProgress(fetched.systemId)!!.state == "RUNNING") Thread.sleep(10)
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Downloads")
        val texts = ComposeProbe.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Song A", "Download failed", "Song B", "Saved", "Song C")))
        // The poll's reconcile fails a saved row whose file is gone.
        assertEquals(noFile.copy(state = "FAILED", problem = "MISSING"), storage.withDatabase { it.loadDownloads() }.single { it.key == noFile.key })
        // The poll's reconcile finishes the verified audio and stops the transfer over the 512 MiB cap.
        val rows = storage.withDatabase { it.loadDownloads() }
        assertEquals("COMPLETE 4096", rows.single { it.key == fetched.key }.let { "${it.state} ${it.bytes}" })
        assertTrue(ListScreen.audioFileFor(storage.rootDir, fetched.key, false).isFile)
        assertEquals("FAILED SIZE", rows.single { it.key == big.key }.let { "${it.state} ${it.problem}" })
        assertFalse(ListScreen.audioFileFor(storage.rootDir, big.key, true).exists())
        stall.countDown(); server.stop(0); stub.close()
        storage.withDatabase { db -> storage.deleteDownload(db, failed) }
        Thread.sleep(2_500) // the poll's delay runs on the real clock
        ComposeProbe.idle()
        assertFalse("Song A" in ComposeProbe.texts(activity))
    }

    @Test
    fun aSavedRowsFirstButtonIsItsRetryNotItsMenu() {
        savedCopy('f', "Tone")
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Downloads")
        // The first button beside the row retries the download (signed out, nothing to fetch); the menu's is after it.
        ComposeProbe.clickBeside(activity, "Tone", 0)
        assertFalse(ComposeProbe.texts(activity).toString(), "Like" in ComposeProbe.texts(activity))
    }
}
