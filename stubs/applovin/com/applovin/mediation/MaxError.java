// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the app never initializes the SDK with a key, and
// the served 13.1.0 lacks getInstance(adUnitId), so these classes let the app's ad code run here. No ad ever loads and
// no reward is granted unless a test's own call (testLoaded, testReward, testHide) says so.
package com.applovin.mediation;

public final class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
