// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the app never initializes the SDK with a key, and
// the served 13.1.0 lacks getInstance(adUnitId), so these classes let the app's ad code run here. No ad ever loads and
// no reward is granted unless a test's own call (testLoaded, testReward, testHide) says so.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/** A banner slot; it loads nothing (each load reports no fill), so it stays empty unless a test calls testLoaded. */
public final class MaxAdView extends FrameLayout implements MaxAd {
    private static MaxAdView latest;
    private final String adUnitId;
    private boolean destroyed;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        latest = this;
    }

    /** The view made last, for a test to drive. */
    public static MaxAdView testLatest() {
        return latest;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** A test's call: an ad has loaded into this view. */
    public void testLoaded() {
        if (listener != null) listener.onAdLoaded(this);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
