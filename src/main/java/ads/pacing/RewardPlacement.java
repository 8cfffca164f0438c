/*
 * Two placements, each holding a fixed string key in its key field.
 */
package ads.pacing;

public enum RewardPlacement {
    AFTER_AD("v3_rewarded_after_ad"),
    HOME("v3_rewarded_home");

    public final String key;

    RewardPlacement(String str) {
        this.key = str;
    }
}
