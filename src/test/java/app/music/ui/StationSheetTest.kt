package app.music.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class StationSheetTest {
    @Test
    fun theSheetLoadsTheDirectorysStationsAfterTheCuratedOnesAndCountsThem() = TestTls.server(Paths.get("stubs/data")).use { server ->
        System.setProperty("radio.directory.address", server.address())
        val loading = mutableStateOf<Any?>(false)
        val stations = mutableStateOf<Any?>(emptyList<StreamTrack>())
        val sheet = mutableStateOf<Any?>(false)
        val failed = mutableStateOf<Any?>(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scope = rememberCoroutineScope()
            LazyColumn {
                item { StationSheetContent(scope, activity, RadioStations2, loading, stations, sheet, failed, "Stations")(this, currentComposer, 0) }
                item { StationSheetContent(activity, ArrayList(stations.value as List<*>), scope, RadioStations2, loading, stations, sheet, failed)(this, currentComposer, 0) }
            }
        }
        ComposeProbe.idle()
        ComposeProbe.click(activity, "Stations")
        repeat(300) { if (loading.value == true || (stations.value as List<*>).isEmpty()) { Thread.sleep(10); ComposeProbe.idle() } }
        @Suppress("UNCHECKED_CAST") val shown = stations.value as List<StreamTrack>
        assertEquals(listOf("Stub Jazz Lounge", "Stub Rock"), shown.takeLast(2).map { it.title })
        assertTrue(sheet.value == true && failed.value == false)
        assertTrue("${GenreTags.stations.size + 2} stations" in ComposeProbe.texts(activity))
    }
}
