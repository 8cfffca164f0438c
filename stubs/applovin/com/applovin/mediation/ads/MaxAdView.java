// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the app never initializes the SDK with a key, and
// the served 13.1.0 lacks getInstance(adUnitId), so these classes let the app's ad code run here. No ad ever loads and
// no reward is granted unless a test's own call (testLoaded, testReward, testHide) says so.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot; it loads nothing, so it stays empty. */
public final class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
