/*
 * Hosts the settings list by itself, without ComposeProbe.launch, then checks three things. Its
 * comfort toggle writes the preference both ways, the language dialog stores a tag, and the ad
 * item appears only after the ad view reports a load.
 */
package dev.magicapps.music_vk.prototype

import ads.pacing.AdManager
import ads.pacing.AdsConfig
import ads.pacing.FlagConfig
import ads.pacing.PacingState
import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.music.ui.LibraryScreens
import app.settings.AppSettings
import com.applovin.mediation.ads.MaxAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings list, hosted on its own: the comfort toggles, the language choice and the list's ad item. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h4000dp")
class SettingsScreenTest {
    private fun settings(): PrototypeActivity {
        val activity = Robolectric.buildActivity(PrototypeActivity::class.java).setup().get()
        // setContent replaces the activity's own content, so only the settings list is on screen.
        activity.setContent { LibraryScreens.SettingsScreen(false, true, false, {}, {}, {}, {}, {}, false, null, false, currentComposer, 0) }
        repeat(2) { ComposeProbe.idle() }
        return activity
    }

    @Test
    fun aComfortToggleWritesItsPreference() {
        val activity = settings()
        // The first click turns the option on; the second click, below, turns it off again.
        ComposeProbe.click(activity, "Reduce animation")
        val prefs = activity.getSharedPreferences("display_preferences", Context.MODE_PRIVATE)
        assertTrue(AppSettings.reduceMotion.value)
        assertTrue(prefs.getBoolean("reduce_animation", false))
        ComposeProbe.click(activity, "Reduce animation")
        // The default passed is true, so false here proves the second click wrote it.
        assertEquals(false, prefs.getBoolean("reduce_animation", true))
    }

    @Test
    fun theLanguageChosenInSettingsIsSavedAndShownOnItsRow() {
        val activity = settings()
        assertTrue(ComposeProbe.texts(activity).containsAll(listOf("Language", "System")))
        ComposeProbe.click(activity, "Language")
        // The choices open in a separate window, so the click searches all windows and takes the
        // last match.
        ComposeProbe.clickInWindows("English")
        assertEquals("en", activity.getSharedPreferences("app_language", Context.MODE_PRIVATE).getString("tag", null))
        assertTrue(ComposeProbe.texts(activity).contains("English"))
        assertTrue("Русский" !in ComposeProbe.texts(activity))
    }

    @Test
    fun theAdItemShowsOnlyOnceTheStandInLoadsAnAd() {
        // Captured first, so that assertNotSame proves settings() created a new ad view.
        val before = MaxAdView.testLatest()
        AdManager.pacingState = PacingState()
        // The pacing state is reset and the slot enabled, so the list adds its ad item.
        AdManager.configStore.config = AdsConfig.DEFAULT.copy(mrecSlot = FlagConfig(true, 100))
        settings()
        val view = MaxAdView.testLatest()
        assertNotSame(before, view)
        // A null parent shows the view has not been attached before any ad is loaded.
        assertNull(view.parent)
        view.testLoaded()
        ComposeProbe.idle()
        assertNotNull(view.parent)
        // AdManager is a shared object, so its default config is restored for later tests in the
        // process.
        AdManager.configStore.config = AdsConfig.DEFAULT
    }
}
