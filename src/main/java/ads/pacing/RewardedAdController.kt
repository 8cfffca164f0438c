/*
 * Wraps an AppLovin MAX rewarded ad as the rewarded gate AdManager calls. recordEvent binds to an
 * ad unit and starts a load, and tryShow shows a ready ad on a live activity and stores the
 * caller's callback. The MAX listener methods then report at most one RewardResult to that
 * callback and start the next load. Failed loads are retried on the main looper with growing
 * delays.
 */
package ads.pacing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

class RewardedAdController(
    private val activityProvider: () -> Activity?
) : AdGateListener, MaxRewardedAdListener {

    private var rewardedAd: MaxRewardedAd? = null
    private var rewardEarned = false
    private var pendingCallback: ((RewardResult) -> Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var retryCount = 0
    private var adUnitId: String = ""

    override fun isReady(): Boolean = rewardedAd?.isReady == true

    override fun tryShow(
        placement: String,
        customData: String,
        callback: (RewardResult) -> Unit
    ): Boolean {
        // Returns false without touching any state when no ad is ready or the activity is missing,
        // finishing or destroyed.
        val ad = rewardedAd?.takeIf { it.isReady } ?: return false
        activityProvider()
            ?.takeUnless { it.isFinishing || it.isDestroyed }
            ?.let { activity ->
                rewardEarned = false
                // The callback is stored before showAd so listener events during the show can find
                // it; it is cleared if showAd throws.
                pendingCallback = callback
                return try {
                    ad.showAd(placement, customData, activity)
                    true
                } catch (e: Exception) {
                    Log.w("Ads", "rewarded showAd threw for placement=$placement", e)
                    pendingCallback = null
                    false
                }
            }
        return false
    }

    override fun recordEvent(adUnitId: String) {
        if (adUnitId.isBlank()) return
        // Switching ad units creates a new instance and resets the retry count; the same id keeps
        // the current instance.
        if (adUnitId != this.adUnitId) {
            rewardedAd = MaxRewardedAd.getInstance(adUnitId).apply {
                setListener(this@RewardedAdController)
            }
            this.adUnitId = adUnitId
            retryCount = 0
        }
        rewardedAd?.takeIf { !it.isReady }?.let {
            // Pending retries are dropped so only this load runs, not a queued retry as well.
            mainHandler.removeCallbacksAndMessages(null)
            it.loadAd()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        retryCount = 0
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // The delay doubles with each failure and is capped: failures 1, 2 and 3 wait 2, 4 and 8
        // s, and the sixth failure onward waits 64 s.
        val delayMs = (1L shl minOf(6, ++retryCount)) * 1000L
        Log.d("Ads", "rewarded load failed (${error.code}); retry in ${delayMs}ms")
        mainHandler.postDelayed({ rewardedAd?.loadAd() }, delayMs)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.w("Ads", "rewarded display failed (${error.code})")
        rewardEarned = false
        // The callback is nulled before it runs, so a later onAdHidden cannot report a second
        // result.
        pendingCallback?.let { cb -> pendingCallback = null; cb(RewardResult.FAILED) }
        mainHandler.removeCallbacksAndMessages(null)
        rewardedAd?.loadAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {
        // The reward is credited only if onUserRewarded fired before the ad was hidden.
        val result = if (rewardEarned) RewardResult.REWARDED else RewardResult.CLOSED_EARLY
        rewardEarned = false
        pendingCallback?.let { cb -> pendingCallback = null; cb(result) }
        mainHandler.removeCallbacksAndMessages(null)
        rewardedAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // A reward that arrives with no pending callback comes after the result was already
        // reported, so it is ignored.
        if (pendingCallback == null) {
            Log.w("Ads", "rewarded: reward after close for ${ad.adUnitId}")
            return
        }
        rewardEarned = true
    }
}
