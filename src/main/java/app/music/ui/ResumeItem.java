/*
 * Value holder for a position and a duration in milliseconds, compared and hashed by both fields.
 */
package app.music.ui;

/**
 * Track position data for audio playback resume functionality.
 */
public final class ResumeItem {
    public final long positionMs;
    public final long durationMs;

    public ResumeItem(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResumeItem)) return false;
        ResumeItem other = (ResumeItem) obj;
        if (positionMs != other.positionMs) return false;
        return durationMs == other.durationMs;
    }

    public final int hashCode() {
        // The hash is 31 * hash(positionMs) + hash(durationMs). For example, position 0 and
        // duration 5 give 0 * 31 + 5 = 5, and equal objects always give equal hashes.
        int result = Long.hashCode(positionMs) * 31;
        result = Long.hashCode(durationMs) + result;
        return result;
    }

    public final String toString() {
        StringBuilder stringBuilder0 = i2.a_2.n("ResumeItem(positionMs=", this.positionMs, ", durationMs=");
        return a0.a2_2.e(durationMs, ")", stringBuilder0);
    }
}
