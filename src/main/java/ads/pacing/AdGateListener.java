/*
 * Declares a readiness check, recording of named events, and a show attempt that reports a
 * RewardResult.
 */
package ads.pacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdGateListener {
    boolean isReady();

    void recordEvent(String name);

    boolean tryShow(String placement, String reason, Function1<RewardResult, Unit> listener);
}
