/*
 * The first test serves the tech feed over HTTPS from two roots in turn: the stubs folder, and a
 * temporary copy padded past 4 MiB. Against each one it checks that a direct fetch ends in
 * IllegalArgumentException and that refresh(true) keeps the stored copy unchanged, flags the load
 * as failed, clears pending and leaves the feed due for refresh. The second test saves an episode
 * through TrackClickHandler from a plain StubServer, then deletes it with a second call.
 */
package app.music.ui

import androidx.compose.runtime.mutableStateOf
import app.music.ui.ListScreen.audioFileFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class PodcastRefreshTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aRefreshKeepsTheStoredCopyOfAFeedWithoutEpisodesOrOverTheCap() {
        val source = File("stubs/data/zavtracast.ru/podcast/feed")
        val big = Files.createTempDirectory("stub")
        // 4,194,304 spaces, exactly 4 MiB, go inside the channel, so the body is still the same
        // feed but larger than 4 MiB.
        File(big.toFile(), "zavtracast.ru/podcast/feed").apply { parentFile.mkdirs() }
            .writeText(source.readText().replace("</channel>", " ".repeat(4_194_304) + "</channel>"))
        // the servers (and the certificate the run trusts) come before the feed client is built
        val servers = listOf(Paths.get("stubs/data"), big).map { TestTls.server(it) }
        val prefs = PodcastPreferences(context)
        val tech = PodcastFeeds.feeds[4].feed
        // The stored copy is written once, before the loop, and is compared with the source after
        // each server's refresh.
        val stored = source.copyTo(File(prefs.feedDir.apply { mkdirs() }, ListScreen.feedFileName(tech)))
        // use closes each server at the end of its own iteration.
        for (server in servers) server.use {
            // Set on every iteration so the fetch and refresh below reach the server of that
            // iteration.
            System.setProperty("podcast.feed.address", server.address())
            // the feed is fetched over HTTPS and refused by its own checks: no episode parses (hidden id format), or over 4 MiB
            val failure = runCatching { runBlocking { yd.b0_2.G(Dispatchers.IO, androidx.lifecycle.s_2(tech, prefs, null, 2)) } }.exceptionOrNull()
            // failure.toString() is the failure message, so a fetch that did not throw prints
            // "null" here.
            assertTrue(failure.toString(), failure is IllegalArgumentException)
            val sync = LibrarySync(prefs)
            // refresh(true) runs to completion inside runBlocking, so the checks below see its
            // final state.
            runBlocking { sync.refresh(true) }
            assertEquals(listOf("Stub Tech Show"), sync.playlists.map { it.title })
            assertTrue(sync.loadFailed.value && !sync.pending.value && prefs.needsRefresh(tech))
            assertEquals(source.readText(), stored.readText())
        }
    }

    @Test
    fun anEpisodeIsSavedIntoItsFileAndDeleted() {
        val data = Files.createTempDirectory("stub")
        // 2048 bytes, each with the value 7, which is the length checked after the download.
        Files.write(data.resolve("ep.mp3"), ByteArray(2048) { 7 })
        StubServer(data).use { server ->
            val store = PodcastOfflineStore(context)
            val saved = mutableStateOf<Set<String>>(emptySet())
            val episode = StreamTrack("podcast:tech-1", "Episode 1", "Stub Tech Show", server.url("/ep.mp3"))
            // runBlocking waits for every child coroutine started on this scope, so work the
            // handler starts on it has finished before the row is read; with 0 the handler saves
            // the episode.
            runBlocking { TrackClickHandler(this, context, store, saved, 0)(episode) }
            val row = store.downloads().getValue(episode.id)
            assertEquals(setOf(episode.id), saved.value)
            // The partial file's path is derived from the row's key; it is this file, not a final
            // one, whose length is checked.
            val part = audioFileFor(store.podcastDir, row.key, partial = true)
            // Waits up to 300 × 10 ms while storage reports the download as RUNNING.
            repeat(300) { if (store.storage.queryProgress(row.systemId)?.state == "RUNNING") Thread.sleep(10) }
            assertEquals(2048L, part.length())
            // With 1 the same handler deletes the episode: its file, its row and its id in the
            // saved set are all gone afterwards.
            runBlocking { TrackClickHandler(this, context, store, saved, 1)(episode) }
            assertFalse(part.exists())
            assertEquals(emptyMap<String, DownloadItem>(), store.downloads())
            assertEquals(emptySet<String>(), saved.value)
        }
    }
}
