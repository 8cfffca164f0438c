// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the app never initializes the SDK with a key, and
// the served 13.1.0 lacks getInstance(adUnitId), so these classes let the app's ad code run here. No ad ever loads and
// no reward is granted unless a test's own call (testLoaded, testReward, testHide) says so.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
