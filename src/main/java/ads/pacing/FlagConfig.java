/*
 * Immutable pair of an enabled flag and a rollout percentage, compared by value.
 */
package ads.pacing;

public final class FlagConfig {
    public final boolean enabled;
    public final int rolloutPct;

    public FlagConfig(boolean enabled, int rolloutPct) {
        this.enabled = enabled;
        this.rolloutPct = rolloutPct;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagConfig)) {
            return false;
        }
        FlagConfig flagConfig = (FlagConfig) other;
        return this.enabled == flagConfig.enabled && this.rolloutPct == flagConfig.rolloutPct;
    }

    /**
     * The hash is 31 times the flag's hash plus the percent. For example, enabled true with 50
     * gives 1231*31+50 = 38211, so configs that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        int tmp = Boolean.hashCode(this.enabled);
        return Integer.hashCode(this.rolloutPct) + (tmp * 31);
    }

    @Override
    public String toString() {
        return "FlagConfig(enabled=" + this.enabled + ", rolloutPct=" + this.rolloutPct + ')';
    }
}
