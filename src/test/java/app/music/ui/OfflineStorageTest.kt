/*
 * Runs OfflineStorage against a StubServer that serves files from a temporary directory. The
 * directory starts empty, so a first fetch fails and a later retry succeeds. The `settle` method
 * polls the transfer client until a transfer leaves RUNNING, and `rows` reads the stored download
 * rows.
 */
package app.music.ui

import app.music.ui.ListScreen.audioFileFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer
import java.nio.file.Files
import app.music.ui.OnboardingScreens.loadDownloads

@RunWith(RobolectricTestRunner::class)
class OfflineStorageTest {
    /**
     * Each test builds storage from the application context.
     */
    private val storage = OfflineStorage(RuntimeEnvironment.getApplication())
    /**
     * StubServer serves files from this directory. Until a file is written here, a fetch finds
     * nothing.
     */
    private val data = Files.createTempDirectory("stub")
    /**
     * This is 4096 bytes that begin with an ID3 marker.
     */
    private val audio = ByteArray(4096).also { "ID3".toByteArray().copyInto(it) }

    /**
     * Polls up to 500 times every 10 ms, about five seconds, and returns the first state other
     * than RUNNING. It returns "RUNNING" if the transfer never leaves it.
     */
    private fun settle(entry: OfflineEntry): String {
        repeat(500) {
            val state = storage.client.queryProgress(entry.systemId)!!.state
            if (state != "RUNNING") return state
            Thread.sleep(10)
        }
        return "RUNNING"
    }

    private fun rows() = storage.withDatabase { it.loadDownloads() }

    @Test
    fun aSavedTrackIsFetchedIntoItsPartFileAndAFailedOneIsRetried() = StubServer(data).use { server ->
        val track = StreamTrack("vk:1_2", "Song", "Band", server.url("/audio/1.mp3"))
        // The file does not exist yet, so this transfer ends FAILED with problem NETWORK.
        val failed = storage.saveOffline("42", track)
        assertEquals("FAILED", settle(failed))
        assertEquals("NETWORK", storage.client.queryProgress(failed.systemId)!!.problem)
        Files.createDirectories(data.resolve("audio"))
        Files.write(data.resolve("audio/1.mp3"), audio)
        // The retry goes through `download` with the stored row, re-marked FAILED, after the file
        // has been added.
        val retried = storage.download(track.url, rows().single().copy(state = "FAILED"))
        assertEquals("VERIFYING", settle(retried))
        // The stored row equals the returned entry except that its uri is null.
        assertEquals(listOf(retried.copy(uri = null)), rows())
        assertTrue(audioFileFor(storage.rootDir, retried.key, partial = true).readBytes().contentEquals(audio))
        // Saving the same track again returns the existing entry.
        assertEquals(retried, storage.saveOffline("42", track))
        // The offline account resolves to "42", the account of the stored row.
        assertEquals("42", OfflineStorage.getResolvedOfflineAccountId(storage))
    }

    @Test
    fun deletingRemovesTheFilesAndTheRowAndCancelsTheTransfer() = StubServer(data).use { server ->
        val entry = OfflineEntry("a".repeat(64), "42", "vk:1_2", "Song", "Band", "COMPLETE", bytes = 4096, total = 4096)
        // Creating rootDir first lets the finished file be written.
        val file = audioFileFor(storage.rootDir.apply { mkdirs() }, entry.key, partial = false)
        file.writeBytes(audio)
        storage.withDatabase { db -> with(ListScreen) { db.saveDownload(entry) } }
        // This transfer points at a missing path, so it may still be running when the delete
        // happens.
        val running = storage.saveOffline("42", StreamTrack("vk:3_4", "Other", "Band", server.url("/none.mp3")))
        storage.withDatabase { db -> db.loadDownloads().forEach { storage.deleteDownload(db, it) } }
        assertFalse(file.exists())
        // After the delete, the client finds no transfer for that part file.
        assertEquals(null, storage.client.findDownload(audioFileFor(storage.rootDir, running.key, partial = true)))
        assertEquals(emptyList<OfflineEntry>(), rows())
    }
}
