/*
 * Tests the radio tab and RadioStns2.loadStations against a station directory served over HTTPS by
 * TestTls, with radio.directory.address pointing the code at that server. The UI tests launch the
 * whole app through ComposeProbe and poll its texts until the stations load. The other two call
 * loadStations directly: one checks how its answer merges with the curated list, the other that an
 * oversized answer is refused. The window is 4000 dp tall so that more rows fit on screen at once.
 */
package app.music.ui

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import dev.magicapps.music_vk.prototype.ComposeProbe
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h4000dp")
class RadioDirectoryTest {
    @Test
    fun theRadioTabChosenInThePromptListsTheDirectorysStations() {
        TestTls.server(Paths.get("stubs/data")).use { server ->
            System.setProperty("radio.directory.address", server.address())
            val activity = ComposeProbe.launch()
            ComposeProbe.finishPrompt(activity, "Radio")
            val stubs = { ComposeProbe.texts(activity).filter { it.startsWith("Stub") } }
            // Polls up to 200 × 20 ms until both stub stations show.
            repeat(200) { if (stubs().size < 2) { Thread.sleep(20); ComposeProbe.idle() } }
            assertEquals(listOf("Stub Jazz Lounge — Live radio", "Stub Rock — Live radio"), stubs())
            // The count label is the curated stations plus the two from the directory, matching
            // the merge checked in the third test.
            assertTrue("${GenreTags.stations.size + 2} stations" in ComposeProbe.texts(activity))
        }
    }

    @Test
    fun aStationPlaysFromItsRowABrokenStreamEndsInThePlayersErrorAndTheRowsMenuClosesWithBack() {
        val root = Files.createTempDirectory("radio")
        root.resolve("audio").toFile().mkdirs()
        // The tone file that the first station streams; the second station's URL names a file that
        // is never written.
        root.resolve("audio/harbor.wav").toFile().writeBytes(wav(2_000))
        TestTls.server(root).use { server ->
            val directory = root.resolve("de1.api.radio-browser.info/json/stations").toFile().apply { mkdirs() }
            // Two stations, with tags jazz and rock; their media ids become radio: followed by
            // each stationuuid.
            File(directory, "search").writeText("""[
                {"stationuuid": "harbor", "name": "Harbor FM", "url_resolved": "${server.url("/audio/harbor.wav")}", "tags": "jazz"},
                {"stationuuid": "broken", "name": "Broken FM", "url_resolved": "${server.url("/audio/missing.wav")}", "tags": "rock"}]""")
            System.setProperty("radio.directory.address", server.address())
            val activity = ComposeProbe.launch()
            ComposeProbe.finishPrompt(activity, "Radio")
            repeat(200) { if ("Broken FM — Live radio" !in ComposeProbe.texts(activity)) { Thread.sleep(20); ComposeProbe.idle() } }
            val player = ComposeProbe.player(activity)
            ComposeProbe.click(activity, "Harbor FM — Live radio")
            // Robolectric's audio sink takes the samples as fast as they come, so the tone plays to its end at once.
            repeat(300) { if (player.currentPosition == 0L) { Thread.sleep(20); ComposeProbe.idle() } }
            assertEquals("radio:harbor", player.currentMediaItem?.mediaId)
            assertTrue(player.playWhenReady && player.currentPosition > 0 && player.playerError == null)
            assertTrue("Harbor FM" in ComposeProbe.texts(activity))
            ComposeProbe.click(activity, "Broken FM — Live radio")
            // Polls until the broken stream ends in a player error.
            repeat(300) { if (player.playerError == null) { Thread.sleep(20); ComposeProbe.idle() } }
            assertEquals("radio:broken", player.currentMediaItem?.mediaId)
            assertTrue(player.playerError != null && "Broken FM — Live radio" in ComposeProbe.texts(activity))
            // The row's own control opens its menu; the system back closes it.
            ComposeProbe.clickInRow(activity, "Harbor FM — Live radio", 0)
            assertTrue("Remove" in ComposeProbe.texts(activity))
            activity.onBackPressedDispatcher.onBackPressed()
            ComposeProbe.idle()
            assertTrue("Remove" !in ComposeProbe.texts(activity))
            // Releases the player and lets pending main-thread work finish before the next test
            // starts.
            player.release()
            Thread.sleep(100); ComposeProbe.idle()
        }
    }

    @Test
    fun theDirectorysHttpsStationsMergeAfterTheCuratedOnes() {
        TestTls.server(Paths.get("stubs/data")).use { server ->
            System.setProperty("radio.directory.address", server.address())
            // Calls the loader directly, with no UI involved.
            val listing = runBlocking { RadioStns2.loadStations() }
            @Suppress("UNCHECKED_CAST") val stations = listing.stations as List<StreamTrack>
            // the plain-http stream and the untitled station are dropped
            assertEquals(listOf("РАДИО ВАНЯ", "Stub Jazz Lounge", "Stub Rock"), stations.map { it.title })
            // A station without artwork in the answer keeps a null artwork.
            assertEquals(null, stations[2].artwork)
            // Genres are keyed by "radio:" plus the station's uuid and come from its tags.
            assertEquals(Genre.JAZZ, listing.genres["radio:5a1f0c2e-0000-4000-8000-000000000001"])
            assertEquals(Genre.ROCK, listing.genres["radio:5a1f0c2e-0000-4000-8000-000000000002"])
            // The merge is given the label "Live" and a copy of the loaded stations.
            val merged = GenreTags.mergeLiveStations("Live", ArrayList(stations))
            // the directory's copy of a curated station gives way to the curated row
            assertEquals(GenreTags.stations.size + 2, merged.size)
            assertEquals(listOf("Stub Jazz Lounge", "Stub Rock"), merged.takeLast(2).map { it.title })
            // The label given to the merge becomes the artist of the first row.
            assertEquals("Live", merged.first().artist)
        }
    }

    @Test
    fun aDirectoryAnswerOverTwoMebibytesIsRefused() {
        val root = Files.createTempDirectory("stub")
        val source = File("stubs/data/de1.api.radio-browser.info/json/stations/search")
        val answer = root.resolve(source.path.removePrefix("stubs/data/")).toFile().apply { parentFile.mkdirs() }
        // 2,097,152 spaces (2 MiB) go before the closing bracket, so the answer is still valid
        // JSON, only too large.
        answer.writeText(source.readText().trimEnd().removeSuffix("]") + " ".repeat(2_097_152) + "]")
        TestTls.server(root).use { server ->
            System.setProperty("radio.directory.address", server.address())
            // The refusal surfaces as an IOException out of loadStations.
            assertThrows(IOException::class.java) { runBlocking { RadioStns2.loadStations() } }
        }
    }
}
