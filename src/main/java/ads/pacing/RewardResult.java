/*
 * Outcome values passed to the listener that tryShow receives.
 */
package ads.pacing;

public enum RewardResult {
    REWARDED,
    CLOSED_EARLY,
    FAILED
}
