/*
 * Tests RemoteAdConfig's bucket, its cached config and its refresh from the config URL. The bucket
 * and the JSON are read through a PreferenceStore built on one preferences file. The fetch test
 * serves a copy of the stub config from a StubServer, points the system property "ads.config.url"
 * at it, and drives refreshes through AdManager.
 */
package ads.pacing

import android.content.Context
import androidx.lifecycle.lifecycleScope
import dev.magicapps.music_vk.prototype.PrototypeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import storage.PreferenceStore
import stubs.StubServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class RemoteAdConfigTest {
    /**
     * One preferences file for the whole class, read by every RemoteAdConfig built here.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ads_config_test", Context.MODE_PRIVATE)

    @After
    fun restoreUrl() {
        // Puts ads.config.url back after each test, because the fetch test points it at its own
        // server.
        System.setProperty("ads.config.url", "http://127.0.0.1:9/ads-config.json")
    }

    @Test
    fun theBucketIsDrawnOnceAndABadStoredOneIsRedrawn() {
        // The first construction draws a bucket and stores it as a decimal string under "bucket".
        val first = RemoteAdConfig(PreferenceStore(prefs)).bucket
        assertTrue(first in 0..99)
        assertEquals(first.toString(), prefs.getString("bucket", null))
        // A second construction reads the stored bucket and does not draw a new one.
        assertEquals(first, RemoteAdConfig(PreferenceStore(prefs)).bucket)
        // 150 is outside 0..99, so the next construction must draw again and overwrite it.
        prefs.edit().putString("bucket", "150").commit()
        val redrawn = RemoteAdConfig(PreferenceStore(prefs)).bucket
        assertTrue(redrawn in 0..99)
        assertEquals(redrawn.toString(), prefs.getString("bucket", null))
    }

    @Test
    fun theCachedConfigIsUsedAndAnUnreadableOneFallsBackToTheDefault() {
        // The path is relative to the working directory. The stub config's capPerDay is 2.0.
        prefs.edit().putString("json", File("stubs/data/music/ads-config.json").readText()).commit()
        assertEquals(2.0, RemoteAdConfig(PreferenceStore(prefs)).config.interstitial.capPerDay, 0.0)
        prefs.edit().putString("json", "{\"version\": 3}").commit()
        // JSON missing the expected fields falls back to the very DEFAULT instance, not to a copy
        // of it.
        assertSame(AdsConfig.DEFAULT, RemoteAdConfig(PreferenceStore(prefs)).config)
    }

    @Test
    fun aStaleConfigIsFetchedFromTheConfigUrlAndAFreshOneIsNot() {
        // The stub file is copied to a temporary directory so the test can rewrite it without
        // touching the original.
        val data = Files.createTempDirectory("stub")
        val file = data.resolve("music/ads-config.json").also { Files.createDirectories(it.parent) }
        Files.copy(File("stubs/data/music/ads-config.json").toPath(), file)
        StubServer(data).use { server ->
            System.setProperty("ads.config.url", server.url("/music/ads-config.json"))
            val store = RemoteAdConfig(PreferenceStore(prefs))
            AdManager.configStore = store
            // The test expects launching the activity to fetch, since no fetched_at is stored yet.
            val activity = Robolectric.buildActivity(PrototypeActivity::class.java).setup().get()
            awaitTrue { store.config.version == 2 }
            val fetchedAt = store.preferences.sharedPreferences.getString("fetched_at", null)
            assertNotNull(fetchedAt)
            // The served config now says version 5, so any fetch from here on would show up as
            // version 5.
            Files.writeString(file, Files.readString(file).replace("\"version\": 2", "\"version\": 5"))
            AdManager.refreshConfigIfStale(activity.lifecycleScope)
            // A fetch that was wrongly started gets 300 ms to land before the version is checked.
            Thread.sleep(300)
            ShadowLooper.idleMainLooper()
            assertEquals(2, store.config.version)
            // fetched_at is moved seven hours back, so the next refresh treats the config as stale
            // and fetches.
            val sevenHoursAgo = System.currentTimeMillis() - 7 * 3_600_000L
            store.preferences.putString("fetched_at", sevenHoursAgo.toString())
            AdManager.refreshConfigIfStale(activity.lifecycleScope)
            awaitTrue { store.config.version == 5 }
            assertTrue(store.preferences.sharedPreferences.getString("json", null)!!.contains("\"version\": 5"))
        }
    }

    /**
     * Polls for up to 10 s, idling the main looper every 20 ms, then asserts once, so a timeout
     * fails with a clear assertion.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
