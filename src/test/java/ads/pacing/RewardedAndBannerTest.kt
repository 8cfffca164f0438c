/*
 * Tests the rewarded ad, started through AdLaunchAction, and the banner factory. setUp resets
 * AdManager's pacing state, clock and flags. loadedAd preloads the rewarded ad for "rewarded-unit"
 * and marks it loaded with testLoaded. Each test then invokes AdLaunchAction and plays the ad's
 * events with testReward and testHide, or with testHide alone. The banner test checks that
 * AdViewFactory tag 1 returns its view and that tag 0 returns a disposal that destroys it.
 */
package ads.pacing

import android.app.Activity
import app.music.ui.AdLaunchAction
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd
import dev.magicapps.music_vk.prototype.PrototypeActivity
import e.DisposeResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardedAndBannerTest {
    /**
     * Day 19,000 after the epoch at midnight, in milliseconds.
     */
    private val now = 19_000L * 86_400_000L
    private val rewardedConfig = AdsConfig.DEFAULT.copy(rewarded = RewardedConfig(true, 100, "rewarded-unit", 15, true))

    @Before
    fun setUp() {
        AdManager.pacingState = PacingState()
        AdManager.clock = { now }
        AdManager.showing = false
        AdManager.preloadRequested = false
    }

    private fun activity(): Activity = Robolectric.buildActivity(PrototypeActivity::class.java).setup().get()

    /** The app's rewarded controller, with the SDK stand-in's ad for the unit loaded by the test. */
    private fun loadedAd(): MaxRewardedAd {
        AdManager.configStore.config = rewardedConfig
        AdManager.preloadRequested = true
        AdManager.preloadIfNeeded()
        ShadowLooper.idleMainLooper()
        // Before testLoaded, the preload alone does not make a rewarded show possible.
        assertFalse(AdManager.canShowRewarded)
        // testLoaded marks the instance for this unit id as loaded, which is the state AdManager
        // then sees.
        return MaxRewardedAd.getInstance("rewarded-unit").also { it.testLoaded() }
    }

    @Test
    fun aWatchedRewardedAdGrantsTheAdFreeWindow() {
        val activity = activity()
        val ad = loadedAd()
        assertTrue(AdManager.isRewardedAvailable())
        assertTrue(AdManager.canShowRewarded)
        // Kind 0 is the home pill's action, per AppAdsTest.
        AdLaunchAction(null, activity, 0).invoke()
        ad.testReward()
        ad.testHide()
        assertEquals(15 * 60_000L, AdManager.adFreeRemainingMs())
        assertEquals("15 minutes without ads", ShadowToast.getTextOfLatestToast())
        // Loading another ad inside the ad-free window still leaves canShowRewarded false.
        ad.testLoaded()
        assertFalse(AdManager.canShowRewarded)
        AdManager.pacingState = AdManager.pacingState.copy(firstAdShown = true, firstSongPlayed = true)
        // This slot fails the test if it is ever shown, so the false result below must come from
        // the ad-free window.
        AdManager.interstitial = object : AdGate {
            override fun showAd() = Unit
            override fun load() = Unit
            override fun isReady() = true
            override fun tryShow(placement: String, reason: String, listener: (RewardResult) -> Unit) = error("shown in the ad-free window")
        }
        assertFalse(AdManager.tryShow(AnalyticsEvent.TAB, false))
    }

    @Test
    fun aRewardedAdClosedEarlyGrantsNothingAndTheOfferAfterAnAdIsRecorded() {
        val activity = activity()
        val ad = loadedAd()
        // Kind 1 is hidden without testReward, so nothing is granted.
        AdLaunchAction(null, activity, 1).invoke()
        ad.testHide()
        assertEquals(0L, AdManager.adFreeRemainingMs())
        // rewardOfferSession is set to the current session index after the offer.
        assertEquals(AdManager.pacingState.sessionIndex, AdManager.pacingState.rewardOfferSession)
        assertEquals("Watch the whole video to get the ad-free time.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun nothingShowsWhileNoAdIsLoaded() {
        val activity = activity()
        // testLoaded is never called for "unfilled-unit", so this unit stays unloaded.
        AdManager.configStore.config = rewardedConfig.copy(rewarded = rewardedConfig.rewarded.copy(adUnitId = "unfilled-unit"))
        AdManager.preloadRequested = true
        AdManager.preloadIfNeeded()
        ShadowLooper.idleMainLooper()
        assertFalse(AdManager.rewarded.isReady)
        AdLaunchAction(null, activity, 0).invoke()
        assertEquals(0L, AdManager.adFreeRemainingMs())
        // Calling the rewarded controller directly also refuses while no ad is loaded.
        assertFalse(AdManager.rewarded.tryShow("v3_rewarded_home", "", {}))
    }

    @Test
    fun theBannerFactoryHandsOnItsViewAndLoadingItGivesTheDisposalThatDestroysIt() {
        val activity = activity()
        val view = MaxAdView("banner-unit", activity)
        // Tag 1 returns the same view it was given.
        assertSame(view, AdViewFactory(view, 1).invoke(activity))
        // Tag 0 returns a DisposeResult, and its dispose destroys the view.
        val disposal = AdViewFactory(view, 0).invoke(null) as DisposeResult
        disposal.dispose()
        assertTrue(view.isDestroyed)
    }
}
