package ads.pacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An ad contract made of an immediate show, a conditional try and a readiness query.
 */
public interface AdGate {
    void showAd();

    /** Starts loading an ad, so a later show can find one ready. */
    void load();

    boolean tryShow(String placement, String reason, Function1<RewardResult, Unit> listener);

    boolean isReady();
}
