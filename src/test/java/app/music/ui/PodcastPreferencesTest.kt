/*
 * Tests what PodcastPreferences stores: the playback speed set by SpeedChangeAction, and the shows
 * LibrarySync loads from stored feed files. Every read-back builds a new PodcastPreferences on the
 * same application context, so the values come from storage and not from the instance that wrote
 * them.
 */
package app.music.ui

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PodcastPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theSpeedIsStoredClampedWhileThePlayerGetsThePick() {
        val picked = ArrayList<Any?>()
        val playing = mutableFloatStateOf(1f)
        val menuOpen = mutableStateOf<Any?>(true)
        // One invoke with 3f: the stored speed is clamped, while the playing state and the pick
        // callback both get the raw 3f, and the menu state is set to false.
        SpeedChangeAction(3f, PodcastPreferences(context), { v: Any? -> picked.add(v) }, playing, menuOpen).invoke()
        assertEquals(2f, PodcastPreferences(context).speed)
        assertEquals(3f, playing.floatValue)
        assertEquals(listOf<Any?>(3f), picked)
        assertFalse(menuOpen.value as Boolean)
        // 0.5f is stored as 0.75f, so together with the 3f to 2f case the stored speed stays
        // within 0.75 to 2.
        SpeedChangeAction(0.5f, PodcastPreferences(context), { _: Any? -> }, playing, menuOpen).invoke()
        assertEquals(0.75f, PodcastPreferences(context).speed)
    }

    @Test
    fun theStoredFeedsShowInCatalogueOrderAndABrokenCopyMarksTheLoadFailed() {
        val prefs = PodcastPreferences(context)
        // Destructures catalogue entries 4, 5 and 1 into the three feeds used below.
        val (tech, lore, science) = listOf(4, 5, 1).map { PodcastFeeds.feeds[it].feed }
        prefs.feedDir.mkdirs()
        File("stubs/data/zavtracast.ru/podcast/feed").copyTo(File(prefs.feedDir, ListScreen.feedFileName(tech)))
        File("stubs/data/zavtracast.ru/lore/feed").copyTo(File(prefs.feedDir, ListScreen.feedFileName(lore)))
        // The third feed's stored copy is HTML, so it yields no show; the two valid copies still
        // load.
        File(prefs.feedDir, ListScreen.feedFileName(science)).writeText("<html>not a feed</html>")
        val sync = LibrarySync(prefs)
        runBlocking { sync.refresh(false) }
        assertEquals(listOf("Stub Tech Show", "Stub Lore Show"), sync.playlists.map { it.title })
        // the episode id's digest format is a hidden (empty) literal, so no episode passes the id check
        assertTrue(sync.playlists.all { it.episodes.isEmpty() })
        // The single bad copy is enough to set loadFailed, even though two feeds loaded.
        assertTrue(sync.loadFailed.value)
        // The refreshing flag is back to false once refresh returns.
        assertFalse(sync.refreshing)
    }
}
