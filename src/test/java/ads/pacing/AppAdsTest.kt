/*
 * Runs the real activity through ComposeProbe with AdManager's fields replaced, and checks both ad
 * places end to end. In the first test, a tab click shows the interstitial once, and clicking the
 * same tab again shows nothing even when pacing would allow it. In the second test, a rewarded ad
 * is preloaded for a unit, marked loaded, started from the home pill, rewarded and hidden; the
 * test then checks the ad-free window and its toast.
 */
package ads.pacing

import com.applovin.mediation.ads.MaxRewardedAd
import dev.magicapps.music_vk.prototype.ComposeProbe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The app's ad places: the tab interstitial (MultiCaseLambda tag 1) and the rewarded ad's home pill (AdLaunchAction kind 0). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class AppAdsTest {
    /**
     * Day 19,000 after the epoch plus ten hours, in milliseconds, the same fixed clock as
     * AdManagerTest.
     */
    private val now = 19_000L * 86_400_000L + 10 * 3_600_000L

    @Test
    fun aTabChangeShowsTheInterstitialAndTheSameTabAgainDoesNot() {
        val shown = mutableListOf<String>()
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        AdManager.clock = { now }
        AdManager.configStore.config = AdsConfig.DEFAULT
        // The first ad has already been shown and the session is 3, so a tab event is allowed to
        // show.
        AdManager.pacingState = PacingState().copy(firstAdShown = true, sessionIndex = 3)
        // The test's own loaded interstitial.
        AdManager.interstitial = ReadyGate(shown)
        ComposeProbe.click(activity, "Radio", last = true)
        assertEquals(1, shown.size)
        // The gap and both counts are cleared so that pacing alone would allow another show. The
        // unchanged count that follows therefore comes from clicking the tab that is already
        // selected.
        AdManager.pacingState = AdManager.pacingState.copy(lastShownMs = 0L, showsToday = 0, showsThisSession = 0)
        ComposeProbe.click(activity, "Radio", last = true)
        assertEquals(1, shown.size)
        assertEquals("Radio", ComposeProbe.selectedTab(activity))
        // Gives pending work 100 ms and idles the probe before the test ends.
        Thread.sleep(100); ComposeProbe.idle()
    }

    @Test
    fun theHomePillStartsTheRewardedAdLoadedInTheStandIn() {
        AdManager.clock = { now }
        // The window asserted below is 15 minutes, which matches the 15 in this RewardedConfig.
        AdManager.configStore.config = AdsConfig.DEFAULT.copy(rewarded = RewardedConfig(true, 100, "rewarded-unit", 15, true))
        // preloadIfNeeded is expected to act only while preloadRequested is set. Idling the main
        // looper lets it create the ad for "rewarded-unit".
        AdManager.preloadRequested = true
        AdManager.preloadIfNeeded()
        ShadowLooper.idleMainLooper()
        // The ad is marked loaded before the activity starts, so the home pill is offered.
        MaxRewardedAd.getInstance("rewarded-unit").testLoaded()
        val activity = ComposeProbe.launch()
        ComposeProbe.finishPrompt(activity)
        ComposeProbe.click(activity, "Watch an ad: 15 min without ads")
        val ad = MaxRewardedAd.getInstance("rewarded-unit")
        ad.testReward()
        ad.testHide()
        // The clock is fixed, so the remaining time is the whole window: 15 × 60,000 = 900,000 ms.
        assertEquals(15 * 60_000L, AdManager.adFreeRemainingMs())
        // The toast text is passed as the failure message, so a mismatch prints what was actually
        // shown.
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast() == "15 minutes without ads")
        Thread.sleep(100); ComposeProbe.idle()
    }
}
