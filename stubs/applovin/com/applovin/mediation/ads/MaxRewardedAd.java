// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the app never initializes the SDK with a key, and
// the served 13.1.0 lacks getInstance(adUnitId), so these classes let the app's ad code run here. No ad ever loads and
// no reward is granted unless a test's own call (testLoaded, testReward, testHide) says so.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public final class MaxRewardedAd implements MaxAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;
    private boolean showing;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** One instance per ad unit. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId) {
        return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    /** Nothing is served here: every load reports no fill. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready && listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        });
    }

    public void showAd(String placement, String customData, Activity activity) {
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(this, new MaxError(-23, "Ad not ready"));
            return;
        }
        ready = false;
        showing = true;
        if (listener != null) listener.onAdDisplayed(this);
    }

    /** A test's call: an ad has loaded. */
    public void testLoaded() {
        ready = true;
        if (listener != null) listener.onAdLoaded(this);
    }

    /** A test's call: the shown ad grants its reward. */
    public void testReward() {
        if (showing && listener != null) listener.onUserRewarded(this, new MaxReward());
    }

    /** A test's call: the shown ad is closed. */
    public void testHide() {
        if (!showing) return;
        showing = false;
        if (listener != null) listener.onAdHidden(this);
    }
}
