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
            repeat(200) { if (stubs().size < 2) { Thread.sleep(20); ComposeProbe.idle() } }
            assertEquals(listOf("Stub Jazz Lounge — Live radio", "Stub Rock — Live radio"), stubs())
            assertTrue("${GenreTags.stations.size + 2} stations" in ComposeProbe.texts(activity))
        }
    }

    @Test
    fun theDirectorysHttpsStationsMergeAfterTheCuratedOnes() {
        TestTls.server(Paths.get("stubs/data")).use { server ->
            System.setProperty("radio.directory.address", server.address())
            val listing = runBlocking { RadioStns2.loadStations() }
            @Suppress("UNCHECKED_CAST") val stations = listing.stations as List<StreamTrack>
            // the plain-http stream and the untitled station are dropped
            assertEquals(listOf("РАДИО ВАНЯ", "Stub Jazz Lounge", "Stub Rock"), stations.map { it.title })
            assertEquals(null, stations[2].artwork)
            assertEquals(Genre.JAZZ, listing.genres["radio:5a1f0c2e-0000-4000-8000-000000000001"])
            assertEquals(Genre.ROCK, listing.genres["radio:5a1f0c2e-0000-4000-8000-000000000002"])
            val merged = GenreTags.mergeLiveStations("Live", ArrayList(stations))
            // the directory's copy of a curated station gives way to the curated row
            assertEquals(GenreTags.stations.size + 2, merged.size)
            assertEquals(listOf("Stub Jazz Lounge", "Stub Rock"), merged.takeLast(2).map { it.title })
            assertEquals("Live", merged.first().artist)
        }
    }

    @Test
    fun aDirectoryAnswerOverTwoMebibytesIsRefused() {
        val root = Files.createTempDirectory("stub")
        val source = File("stubs/data/de1.api.radio-browser.info/json/stations/search")
        val answer = root.resolve(source.path.removePrefix("stubs/data/")).toFile().apply { parentFile.mkdirs() }
        answer.writeText(source.readText().trimEnd().removeSuffix("]") + " ".repeat(2_097_152) + "]")
        TestTls.server(root).use { server ->
            System.setProperty("radio.directory.address", server.address())
            assertThrows(IOException::class.java) { runBlocking { RadioStns2.loadStations() } }
        }
    }
}
