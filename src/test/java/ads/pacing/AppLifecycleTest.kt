/*
 * Checks that the lifecycle observer starts a new session when the app returns to the foreground.
 * AndroidX startup's provider is set up by hand, an activity is started, then it is paused and
 * stopped until the process lifecycle drops to CREATED. Restarting the activity must then raise
 * the session index, reset the per-session count and persist the new index.
 */
package ads.pacing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import dev.magicapps.music_vk.prototype.PrototypeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The app's lifecycle observer, on the process lifecycle the Application registers it with (one JVM per test class). */
@RunWith(RobolectricTestRunner::class)
class AppLifecycleTest {
    @Test
    fun comingBackToTheForegroundAfterTheSessionGapStartsANewSession() {
        // Robolectric does not start the manifest's providers; a device starts AndroidX startup's before the app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "dev.magicapps.music_vk.androidx-startup")
        val config = AdsConfig.DEFAULT
        // With a session gap of zero, any return to the foreground counts as past the gap.
        AdManager.configStore.config = config.copy(interstitial = config.interstitial.copy(sessionGapMin = 0))
        val controller = Robolectric.buildActivity(PrototypeActivity::class.java).setup()
        // This is set after the activity's setup, so the assertions begin from session 2 with two
        // shows this session.
        AdManager.pacingState = PacingState().copy(sessionIndex = 2, showsThisSession = 2)
        controller.pause().stop()
        // ProcessLifecycleOwner posts its stop event with a delay, so the looper is advanced a
        // second before the state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // Going to the background alone does not advance the session.
        assertEquals(2, AdManager.pacingState.sessionIndex)
        controller.start().resume()
        ShadowLooper.idleMainLooper()
        // Coming back raises the index from 2 to 3 and resets showsThisSession to 0.
        assertEquals(3, AdManager.pacingState.sessionIndex)
        assertEquals(0, AdManager.pacingState.showsThisSession)
        // The new index is also in the saved JSON under "state", not only in memory.
        assertEquals(3, org.json.JSONObject(AdManager.pacingStore.sharedPreferences.getString("state", null)!!).getInt("sessionIndex"))
    }
}
