/*
 * Tests AdManager's interstitial pacing against a fixed clock and a gate that is always ready.
 * AdManager's settable fields are global, so setUp replaces the pacing state, the slot, the clock
 * and the showing flag before each test. Each test then sets the config, app version and pacing
 * state it needs and calls tryShow with an event and an audio-playing flag. The tests cover the
 * first session, each pacing rule on its own, the load when the slot is not ready, and the
 * fractional daily cap chosen by the device's bucket.
 */
package ads.pacing

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A loaded interstitial of the test's own: it records each placement it is asked to show. */
class ReadyGate(private val shown: MutableList<String>) : AdGate {
    /**
     * Both are no-ops because isReady always answers true, so only tryShow is ever reached.
     */
    override fun showAd() = Unit
    override fun load() = Unit
    override fun isReady() = true
    /**
     * It records the placement and calls the listener with REWARDED before it returns true, so
     * AdManager sees a finished show within the same tryShow call.
     */
    override fun tryShow(placement: String, reason: String, listener: (RewardResult) -> Unit): Boolean {
        shown += placement
        listener(RewardResult.REWARDED)
        return true
    }
}

/** Interstitial pacing: the Application sets AdManager's stores; a ready slot records what it is asked to show. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * Holds the placements in the order they were shown; JUnit builds a new instance for each
     * test, so the list starts empty every time.
     */
    private val shown = mutableListOf<String>()
    /**
     * Day 19,000 after the epoch plus ten hours, in milliseconds, so now / 86_400_000 is exactly
     * 19,000 and every offset from it is exact.
     */
    private var now = 19_000L * 86_400_000L + 10 * 3_600_000L

    private val readySlot = ReadyGate(shown)

    @Before
    fun setUp() {
        AdManager.pacingState = PacingState()
        AdManager.interstitial = readySlot
        AdManager.clock = { now }
        // This is cleared so that no test starts with a show already marked in progress.
        AdManager.showing = false
    }

    /**
     * The default argument reads pacingState when the call is made. The result has the first ad
     * already shown and is in session 3, so the first-session rules no longer apply.
     */
    private fun later(state: PacingState = AdManager.pacingState) = state.copy(firstAdShown = true, sessionIndex = 3)

    @Test
    fun firstSessionWaitsForTheFirstSongThenShowsAndTheStateIsSavedAndReadBack() {
        // In the first session, before any song has played, both a home arrival and a tab change
        // are refused.
        assertFalse(AdManager.tryShow(AnalyticsEvent.HOME_ARRIVAL, false))
        assertFalse(AdManager.tryShow(AnalyticsEvent.TAB, false))
        AdManager.pacingState = AdManager.pacingState.copy(firstSongPlayed = true)
        // Once firstSongPlayed is set, a tab event shows under the placement "v3_first_song".
        assertTrue(AdManager.tryShow(AnalyticsEvent.TAB, false))
        assertEquals(listOf("v3_first_song"), shown)
        val saved = AdManager.pacingState
        assertEquals(1, saved.showsToday)
        assertTrue(saved.firstAdShown)
        // The in-memory state is wiped so that loadState can only get the saved state back from
        // pacingStore.
        AdManager.pacingState = PacingState()
        AdManager.loadState()
        assertEquals(saved, AdManager.pacingState)
        // The stored JSON under the key "state" carries lastShownMs equal to the fixed clock.
        assertEquals(now, JSONObject(AdManager.pacingStore.sharedPreferences.getString("state", null)!!).getLong("lastShownMs"))
    }

    @Test
    fun eachPacingRuleBlocksAShowThatWouldOtherwiseHappen() {
        // Day index 19,000; see the now field.
        val day = now / 86_400_000L
        // open is a state that nothing blocks: the last show was an hour ago, the day is today and
        // both counts are zero.
        val open = later().copy(lastShownMs = now - 3_600_000L, day = day, showsToday = 0, showsThisSession = 0)
        val default = AdsConfig.DEFAULT
        // Each pair names a rule and a lambda that breaks only that rule. The loop checks that a
        // show succeeds without the rule and fails with it.
        val rules: List<Pair<String, () -> Unit>> = listOf(
            "disabled" to { AdManager.configStore.config = default.copy(enabled = false) },
            "app version" to { AdManager.appVersion = 73 },
            "trigger off" to {
                // Only the interstitial's triggers differ from the default, and the test expects
                // this TriggerConfig to refuse the loop's TAB event.
                AdManager.configStore.config = default.copy(interstitial = default.interstitial.copy(triggers = TriggerConfig(true, true, false)))
            },
            "ad-free window" to { AdManager.pacingState = open.copy(adFreeFromMs = now - 1, adFreeUntilMs = now + 1) },
            "audio playing" to { playing = true },
            "home arrival after the first session" to { event = AnalyticsEvent.HOME_ARRIVAL },
            "minimum gap" to { AdManager.pacingState = open.copy(lastShownMs = now - 179_000L) },
            "daily cap" to { AdManager.pacingState = open.copy(showsToday = 2) },
            "session cap" to { AdManager.pacingState = open.copy(showsThisSession = 2) },
            "review guard" to { AdManager.pacingState = open.copy(reviewCardAtMs = now - 60_000L) },
        )
        // Each pass first restores the default config, version 74, open, no audio and the TAB
        // event, so a rule set in an earlier pass never carries over.
        for ((name, rule) in rules) {
            AdManager.configStore.config = default
            AdManager.appVersion = 74
            AdManager.pacingState = open
            playing = false
            event = AnalyticsEvent.TAB
            // This baseline show succeeds and updates pacingState by recording the show.
            assertTrue("shows without '$name'", AdManager.tryShow(event, playing))
            // The baseline show changed the counts and lastShownMs, so open is put back before the
            // rule is applied.
            AdManager.pacingState = open
            rule()
            assertFalse("'$name' blocks", AdManager.tryShow(event, playing))
        }
        // After the loop, audio is playing but the event is PLAY_TAP, which the test expects to be
        // exempt from the audio rule.
        AdManager.configStore.config = default
        AdManager.pacingState = open
        assertTrue("a play tap shows while audio plays", AdManager.tryShow(AnalyticsEvent.PLAY_TAP, true))
    }

    /**
     * The rule lambdas and the loop read these through this instance; they are set before any test
     * method runs.
     */
    private var playing = false
    private var event = AnalyticsEvent.TAB

    @Test
    fun aShowThatFindsTheSlotNotReadyStartsItsLoadOnceAPreloadWasRequested() {
        val calls = mutableListOf<String>()
        AdManager.interstitial = object : AdGate {
            override fun showAd() { calls += "show" }
            override fun load() { calls += "load" }
            override fun isReady() = false
            // Reaching tryShow would fail the test, so the slot that is not ready must never be
            // asked to show.
            override fun tryShow(placement: String, reason: String, listener: (RewardResult) -> Unit) = error("not loaded")
        }
        AdManager.configStore.config = AdsConfig.DEFAULT
        AdManager.appVersion = 74
        AdManager.pacingState = later().copy(lastShownMs = now - 3_600_000L, day = now / 86_400_000L)
        // On the false pass no load may start; on the true pass exactly one may. Neither pass may
        // show.
        for (requested in listOf(false, true)) {
            AdManager.preloadRequested = requested
            assertFalse(AdManager.tryShow(AnalyticsEvent.TAB, false))
        }
        // setUp in this class does not reset preloadRequested, so it is cleared here.
        AdManager.preloadRequested = false
        assertEquals(listOf("load"), calls)
    }

    @Test
    fun theFractionalDailyCapGivesSomeBucketsASecondShow() {
        val day = now / 86_400_000L
        // capPerDay 1.2: buckets whose (bucket * 31 + day) % 100 is below 20 get a second show that day.
        val bucketWithExtra = (0 until 100).first { (it * 31 + day) % 100 < 20 }
        // Worked example: day 19,000 gives 19,000 % 100 = 0, so the test is bucket * 31 % 100.
        // Bucket 0 gives 0, below 20, and gets the extra show; bucket 1 gives 31 and does not.
        val bucketWithout = (0 until 100).first { (it * 31 + day) % 100 >= 20 }
        // A separate preferences file, so the bucket written here is the one the new
        // RemoteAdConfig reads.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cap_test", Context.MODE_PRIVATE)
        for ((bucket, shows) in listOf(bucketWithExtra to true, bucketWithout to false)) {
            prefs.edit().putString("bucket", bucket.toString()).commit()
            AdManager.configStore = RemoteAdConfig(storage.PreferenceStore(prefs))
            // One show is already counted today, so only a bucket with a second show may show
            // again.
            AdManager.pacingState = later().copy(lastShownMs = now - 3_600_000L, day = day, showsToday = 1)
            assertEquals("bucket $bucket", shows, AdManager.tryShow(AnalyticsEvent.TAB, false))
        }
    }
}
