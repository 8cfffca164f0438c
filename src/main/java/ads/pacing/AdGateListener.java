package ads.pacing;

import actions.OneArgAction;

public interface AdGateListener {
    boolean isReady();

    /**
     * Takes a plain event-name string rather than an AnalyticsEvent constant.
     */
    void recordEvent(String name);

    boolean tryShow(String placement, String reason, OneArgAction listener);
}
