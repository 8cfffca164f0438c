/*
 * Immutable set of three on/off switches, play tap, save offline and tab, with value equality over
 * all three.
 */
package ads.pacing;

public final class TriggerConfig {
    public final boolean playTap;
    public final boolean saveOffline;
    public final boolean tab;

    public TriggerConfig(boolean playTap, boolean saveOffline, boolean tab) {
        this.playTap = playTap;
        this.saveOffline = saveOffline;
        this.tab = tab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TriggerConfig)) {
            return false;
        }
        TriggerConfig triggerConfig = (TriggerConfig) other;
        return this.playTap == triggerConfig.playTap && this.saveOffline == triggerConfig.saveOffline && this.tab == triggerConfig.tab;
    }

    /**
     * Folds the three flag hashes with a multiplier of 31. With all three false each term is 1237,
     * giving 1237*(31*31+31+1) = 1237*993 = 1228341.
     */
    @Override
    public int hashCode() {
        int tmp = Boolean.hashCode(this.playTap);
        tmp = (tmp * 31) + Boolean.hashCode(this.saveOffline);
        return (tmp * 31) + Boolean.hashCode(this.tab);
    }

    @Override
    public String toString() {
        return "TriggerConfig(playTap=" + this.playTap + ", saveOffline=" + this.saveOffline + ", tab=" + this.tab + ')';
    }
}
