/*
 * Decides whether an interstitial may show for an app event and keeps the pacing counters that
 * decision reads. tryShow runs decide over the remote config, the bucket, the clock and the
 * current PacingState, asks the interstitial gate to show, and writes back an updated PacingState
 * through saveState only if the show started. loadState and saveState round-trip that state as one
 * JSON string under the "state" key of pacingStore. configStore and pacingStore must be assigned
 * before any config or state access, since reading an unset lateinit throws. The rewarded helpers
 * share the same ad-free window stored in PacingState.
 */
package ads.pacing

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import jf.KeyValueStore
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import od.ParcelUtils
import org.json.JSONObject

/**
 * Decision arbiter for interstitial ads. Pacing rules evaluate first; if the slot is not
 * loaded yet the trigger is skipped. When the decision is Show, [tryShow] hands off to the
 * loaded slot.
 */
internal object AdManager {

    /**
     * Config older than 21,600,000 ms (six hours) is refetched by refreshConfigIfStale.
     */
    private const val REFRESH_AFTER_MS = 21_600_000L

    @JvmStatic lateinit var configStore: RemoteAdConfig

    internal lateinit var pacingStore: KeyValueStore

    /**
     * Replaceable time source that every pacing calculation reads, so day boundaries are whole
     * 86,400,000 ms periods of its value.
     */
    internal var clock: () -> Long = ClockSourceB.instance

    @JvmField var interstitial: AdGate = NoOpAdSlot.noInterstitial
    internal var rewarded: AdGateListener = NoOpAdSlot.noRewarded

    internal var appVersion = 0

    /**
     * Each update reads this value, copies it with changes and replaces it whole; saveState
     * persists whatever value it holds.
     */
    @Volatile internal var pacingState: PacingState = PacingState()

    private val busyState = MutableStateFlow(false)

    @JvmField @Volatile var preloadRequested = false

    @Volatile internal var lastEventMs = 0L
    /**
     * True while an interstitial is on screen; tryShow and canShowRewarded both refuse while it is
     * set.
     */
    @Volatile internal var showing = false

    internal val config: AdsConfig get() = configStore.config
    internal val bucket: Int get() = configStore.bucket

    internal val isEnabled: Boolean
        get() = config.enabled && appVersion >= config.minAppVersion

    /**
     * bucket acts as a rollout position: with rolloutPct 25, buckets 0 to 24 qualify and higher
     * ones do not.
     */
    internal fun isRewardedAvailable(): Boolean =
        isEnabled && bucket < config.rewarded.rolloutPct && config.rewarded.enabled && !config.rewarded.adUnitId.isBlank()

    internal val canShowRewarded: Boolean
        get() = !showing && isRewardedAvailable() && adFreeRemainingMs() == 0L && rewarded.isReady

    internal fun getBusyState(): MutableStateFlow<Boolean> = busyState

    /**
     * Asks the rewarded gate to load only when preloading was requested, rewarded ads qualify and
     * no ad is already ready.
     */
    @JvmStatic fun preloadIfNeeded() {
        if (!preloadRequested || !isRewardedAvailable()) return
        if (!rewarded.isReady) {
            rewarded.recordEvent(config.rewarded.adUnitId)
        }
    }

    fun tryShow(
        event: AnalyticsEvent,
        playerActive: Boolean,
        onShown: ((RewardResult) -> Unit)? = {},
        onBeforeShow: (() -> Unit)? = null
    ): Boolean {
        if (showing) {
            Log.d("Ads", "skip ${event.name}: showing")
            return false
        }
        val decision = decide(
            event = event,
            playerActive = playerActive,
            cfg = config,
            state = pacingState,
            bucket = bucket,
            nowMs = clock(),
            appVersion = appVersion
        )
        if (decision !is ShowResult) {
            // decide returns only ShowResult or SkipResult, so this cast holds whenever the
            // decision is not a show.
            Log.d("Ads", "skip ${event.name}: ${(decision as SkipResult).reason}")
            return false
        }
        val placement = decision.placement
        if (!interstitial.isReady) {
            Log.d("Ads", "skip ${event.name}: not_ready")
            // A trigger that arrives before the slot is ready is dropped, not queued; at most it
            // starts a load.
            if (preloadRequested) interstitial.load()
            return false
        }
        onBeforeShow?.invoke()
        // Set before the gate's tryShow so a re-entrant call is refused; the completion callback
        // clears it again.
        showing = true
        val started = interstitial.tryShow(
            placement,
            buildCustomData()
        ) { showing = false; onShown?.invoke(it) }
        // A refused show leaves every pacing counter untouched.
        if (!started) {
            showing = false
            return false
        }
        val s = pacingState
        // Counters use a fresh clock reading, not the nowMs decide saw. showsToday restarts when
        // the day index changed: a last show on day 20000 followed by one on day 20001 stores
        // showsToday 1.
        val now = clock()
        val day = now / 86_400_000L
        pacingState = s.copy(
            lastShownMs = now,
            day = day,
            showsToday = (if (s.day == day) s.showsToday else 0) + 1,
            showsThisSession = s.showsThisSession + 1,
            firstAdShown = true
        )
        saveState()
        Log.d("Ads", "show $placement")
        return true
    }

    /**
     * Runs the checks in a fixed order and returns the first failing one as a SkipResult with its
     * reason; the first-session branch can also swap the placement key for "v3_first_song".
     */
    private fun decide(
        event: AnalyticsEvent,
        playerActive: Boolean,
        cfg: AdsConfig,
        state: PacingState,
        bucket: Int,
        nowMs: Long,
        appVersion: Int
    ): ParcelUtils {
        if (!cfg.enabled) return SkipResult("disabled")
        if (appVersion < cfg.minAppVersion) return SkipResult("app_version")
        val ic = cfg.interstitial
        val triggers = ic.triggers
        // Each of the first three events has its own trigger flag; the fourth is always allowed.
        val triggerOn = when (event.ordinal) {
            0 -> triggers.component1()
            1 -> triggers.component2()
            2 -> triggers.component3()
            3 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        if (!triggerOn) return SkipResult("trigger_off")
        // The ad-free window is half-open, [adFreeFromMs, adFreeUntilMs): from 1,000 to 901,000
        // with now at 301,000 leaves 600,000 ms, so the event is skipped.
        val adFreeRemaining = if (nowMs >= state.adFreeFromMs && nowMs < state.adFreeUntilMs) {
            state.adFreeUntilMs - nowMs
        } else {
            0L
        }
        if (adFreeRemaining > 0L) return SkipResult("ad_free")
        // While audio plays, only a PLAY_TAP event may lead to an interstitial.
        if (playerActive && event != AnalyticsEvent.PLAY_TAP) return SkipResult("audio_playing")
        var placement = event.key
        // A user counts as first-session only in session 0 or 1 and only until the first
        // interstitial has shown.
        val firstSession = state.sessionIndex <= 1 && !state.firstAdShown
        if (firstSession) {
            when (ic.firstSessionForBucket(bucket)) {
                FirstSessionMode.HOME_ARRIVAL ->
                    if (event != AnalyticsEvent.HOME_ARRIVAL) return SkipResult("first_session_home_only")

                FirstSessionMode.AFTER_FIRST_SONG -> {
                    if (event == AnalyticsEvent.HOME_ARRIVAL) return SkipResult("first_session_after_song")
                    if (!state.firstSongPlayed) return SkipResult("first_song_pending")
                    placement = "v3_first_song"
                }

                // firstSessionForBucket never returns AB, so in practice this branch handles NONE.
                FirstSessionMode.NONE, FirstSessionMode.AB -> return SkipResult("first_session_none")
            }
        } else if (event == AnalyticsEvent.HOME_ARRIVAL) {
            return SkipResult("not_first_session")
        }
        // With minGapSec 180, at least 180,000 ms must pass after lastShownMs.
        if (nowMs - state.lastShownMs < ic.minGapSec * 1000L) return SkipResult("min_gap")
        val day = nowMs / 86_400_000L
        val showsToday = if (state.day == day) state.showsToday else 0
        // Example: capPerDay 1.2 gives wholeCap 1 and fractionPct 20; bucket 7 on day 20000 gives
        // (217 + 20000) % 100 = 17, below 20, so that bucket may show twice that day. The double
        // modulo keeps the value in 0..99 even for a negative sum.
        val wholeCap = floor(ic.capPerDay).toInt()
        val fractionPct = ((ic.capPerDay - wholeCap) * 100).roundToInt()
        // The fractional part of the daily cap gives that percentage of buckets one extra show per day.
        val extra = if (((bucket * 31 + day) % 100 + 100) % 100 < fractionPct) 1 else 0
        if (showsToday >= wholeCap + extra) return SkipResult("daily_cap")
        if (state.showsThisSession >= ic.capPerSession) return SkipResult("session_cap")
        val reviewAt = state.reviewCardAtMs
        // A reviewCardAtMs of 0 disables this guard; otherwise reviewGuardMin 10 blocks shows for
        // 600,000 ms after the card.
        if (reviewAt > 0L && nowMs - reviewAt < ic.reviewGuardMin * 60_000L) return SkipResult("review_guard")
        return ShowResult(placement)
    }

    /**
     * Applies the same window rule as decide, but to the live state and clock.
     */
    internal fun adFreeRemainingMs(): Long {
        val s = pacingState
        val now = clock()
        return if (now >= s.adFreeFromMs && now < s.adFreeUntilMs) {
            s.adFreeUntilMs - now
        } else {
            0
        }
    }

    /**
     * Produces e.g. "arm=<mode label>;bucket=7", tagging the show with the bucket's first-session
     * mode.
     */
    internal fun buildCustomData(): String {
        val mode = config.interstitial.firstSessionForBucket(bucket).label
        return "arm=$mode;bucket=$bucket"
    }

    /** Reads back the pacing state that saveState wrote; a missing or unreadable one leaves the fresh state. */
    internal fun loadState() {
        // Each key is required, so a single missing key discards the whole stored record. The
        // constructor arguments are positional and must follow PacingState's parameter order.
        val json = pacingStore.sharedPreferences.getString("state", null) ?: return
        pacingState = try {
            val o = JSONObject(json)
            PacingState(
                o.getLong("lastShownMs"), o.getLong("day"), o.getInt("showsToday"), o.getInt("showsThisSession"),
                o.getInt("sessionIndex"), o.getBoolean("firstAdShown"), o.getBoolean("firstSongPlayed"),
                o.getLong("reviewCardAtMs"), o.getLong("adFreeFromMs"), o.getLong("adFreeUntilMs"), o.getInt("rewardOfferSession"),
            )
        } catch (e: org.json.JSONException) {
            return
        }
    }

    /** Records that the rewarded offer after an ad was used in this session. */
    @JvmStatic fun beforeRewardedAd() {
        pacingState = pacingState.copy(rewardOfferSession = pacingState.sessionIndex)
        saveState()
    }

    /** Starts the ad-free window the rewarded ad grants: adFreeMin minutes from now. */
    internal fun grantAdFree() {
        val now = clock()
        // With adFreeMin 15 the window lasts 900,000 ms; a new grant replaces a running window
        // instead of extending it.
        pacingState = pacingState.copy(adFreeFromMs = now, adFreeUntilMs = now + config.rewarded.adFreeMin * 60_000L)
        saveState()
    }

    @JvmStatic fun isAdsEnabled(): Boolean = isEnabled

    @JvmStatic fun resetBusy() {
        busyState.value = false
    }

    internal val isVkLoginEnabled get() = config.vkLoginEnabled

    /**
     * These keys must match the ones loadState reads; every call rewrites the whole record.
     */
    internal fun saveState() {
        val s = pacingState
        pacingStore.putString(
            "state",
            JSONObject()
                .put("lastShownMs", s.lastShownMs)
                .put("day", s.day)
                .put("showsToday", s.showsToday)
                .put("showsThisSession", s.showsThisSession)
                .put("sessionIndex", s.sessionIndex)
                .put("firstAdShown", s.firstAdShown)
                .put("firstSongPlayed", s.firstSongPlayed)
                .put("reviewCardAtMs", s.reviewCardAtMs)
                .put("adFreeFromMs", s.adFreeFromMs)
                .put("adFreeUntilMs", s.adFreeUntilMs)
                .put("rewardOfferSession", s.rewardOfferSession)
                .toString()
        )
    }

    /**
     * A missing or non-numeric fetched_at counts as stale, as does a configSource() value more
     * than REFRESH_AFTER_MS past it. The fetch is launched in the given scope and not awaited.
     */
    internal fun refreshConfigIfStale(scope: LifecycleCoroutineScope) {
        val fetchedAt = (configStore.preferences.sharedPreferences as SharedPreferences)
            .getString("fetched_at", null)?.toLongOrNull()
        val stale = fetchedAt == null || configStore.configSource() - fetchedAt > REFRESH_AFTER_MS
        if (stale) scope.launch { configStore.fetch() }
    }
}
