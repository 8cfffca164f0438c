package ads.pacing;

import actions.OneArgAction;

/**
 * An ad contract made of an immediate show, a conditional try and a readiness query.
 */
public interface AdGate {
    void showAd();

    boolean tryShow(String placement, String reason, OneArgAction listener);

    boolean isReady();
}
