/*
 * Immutable snapshot of ad pacing state: last show time, day, show counters for the day and the
 * session, session index, two first-time flags, review-card time, an ad-free window and a
 * reward-offer session. All eleven fields are final, so any change means building a new instance,
 * either through the full constructor or through copy$default, which replaces only the fields
 * whose mask bits are clear. equals, hashCode and toString all cover the same eleven fields, so
 * snapshots compare, hash and print by value.
 */
package ads.pacing;

public final class PacingState {
    public final long adFreeFromMs;
    public final long adFreeUntilMs;
    public final long day;
    public final boolean firstAdShown;
    public final boolean firstSongPlayed;
    public final long lastShownMs;
    public final int rewardOfferSession;
    public final long reviewCardAtMs;
    public final int sessionIndex;
    public final int showsThisSession;
    public final int showsToday;

    /**
     * Arguments follow the order that copy$default passes them, with the two booleans between
     * sessionIndex and reviewCardAtMs. Many long and int arguments sit side by side, so swapping
     * two of the same type still compiles and silently stores the wrong values.
     */
    public PacingState(long lastShownMs, long day, int showsToday, int showsThisSession, int sessionIndex, boolean firstAdShown, boolean firstSongPlayed, long reviewCardAtMs, long adFreeFromMs, long adFreeUntilMs, int rewardOfferSession) {
        this.lastShownMs = lastShownMs;
        this.day = day;
        this.showsToday = showsToday;
        this.showsThisSession = showsThisSession;
        this.sessionIndex = sessionIndex;
        this.firstAdShown = firstAdShown;
        this.firstSongPlayed = firstSongPlayed;
        this.reviewCardAtMs = reviewCardAtMs;
        this.adFreeFromMs = adFreeFromMs;
        this.adFreeUntilMs = adFreeUntilMs;
        this.rewardOfferSession = rewardOfferSession;
    }

    /**
     * Builds the starting state: no show time, day -1, zero counters, both flags false, zero
     * review and ad-free times, and rewardOfferSession -1. Only bit 0x10 of the mask is read;
     * every other bit has no effect.
     */
    public PacingState(int defaultsMask) {
        this.lastShownMs = 0;
        this.day = -1;
        this.showsToday = 0;
        this.showsThisSession = 0;
        // bit 0x10 of the mask selects a session index of 0 instead of 1
        this.sessionIndex = (defaultsMask & 16) != 0 ? 0 : 1;
        this.firstAdShown = false;
        this.firstSongPlayed = false;
        this.reviewCardAtMs = 0;
        this.adFreeFromMs = 0;
        this.adFreeUntilMs = 0;
        this.rewardOfferSession = -1;
    }

    // Each bit set in the mask keeps the current value of the matching field;
    // the two flags become true when their bit is clear.
    public static PacingState copy$default(PacingState pacingState, long lastShownMs, long day, int showsToday, int showsThisSession, int sessionIndex, long reviewCardAtMs, long adFreeFromMs, long adFreeUntilMs, int rewardOfferSession, int mask) {
        long newLastShownMs = (mask & 1) != 0 ? pacingState.lastShownMs : lastShownMs;
        long newDay = (mask & 2) != 0 ? pacingState.day : day;
        int newShowsToday = (mask & 4) != 0 ? pacingState.showsToday : showsToday;
        int newShowsThisSession = (mask & 8) != 0 ? pacingState.showsThisSession : showsThisSession;
        int newSessionIndex = (mask & 16) != 0 ? pacingState.sessionIndex : sessionIndex;
        boolean newFirstAdShown = (mask & 32) != 0 ? pacingState.firstAdShown : true;
        boolean newFirstSongPlayed = (mask & 64) != 0 ? pacingState.firstSongPlayed : true;
        long newReviewCardAtMs = (mask & 128) != 0 ? pacingState.reviewCardAtMs : reviewCardAtMs;
        long newAdFreeFromMs = (mask & 256) != 0 ? pacingState.adFreeFromMs : adFreeFromMs;
        long newAdFreeUntilMs = (mask & 512) != 0 ? pacingState.adFreeUntilMs : adFreeUntilMs;
        int newRewardOfferSession = (mask & 1024) != 0 ? pacingState.rewardOfferSession : rewardOfferSession;
        pacingState.getClass();
        return new PacingState(newLastShownMs, newDay, newShowsToday, newShowsThisSession, newSessionIndex, newFirstAdShown, newFirstSongPlayed, newReviewCardAtMs, newAdFreeFromMs, newAdFreeUntilMs, newRewardOfferSession);
    }

    /**
     * Compares all eleven fields with ==, the same set hashCode folds, so states that are equal
     * also hash equally.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PacingState)) {
            return false;
        }
        PacingState pacingState = (PacingState) other;
        return this.lastShownMs == pacingState.lastShownMs && this.day == pacingState.day && this.showsToday == pacingState.showsToday && this.showsThisSession == pacingState.showsThisSession && this.sessionIndex == pacingState.sessionIndex && this.firstAdShown == pacingState.firstAdShown && this.firstSongPlayed == pacingState.firstSongPlayed && this.reviewCardAtMs == pacingState.reviewCardAtMs && this.adFreeFromMs == pacingState.adFreeFromMs && this.adFreeUntilMs == pacingState.adFreeUntilMs && this.rewardOfferSession == pacingState.rewardOfferSession;
    }

    /**
     * Folds the fields in constructor order, multiplying by 31 at each step and letting int
     * overflow wrap. Swapping the values of two fields therefore usually changes the hash.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.lastShownMs);
        int tmpResult = result * 31;
        result = (tmpResult + Long.hashCode(this.day)) * 31;
        int tmpResult2 = result + Integer.hashCode(this.showsToday);
        int tmpResult3 = tmpResult2 * 31;
        int tmpResult4 = tmpResult3 + Integer.hashCode(this.showsThisSession);
        int tmpResult5 = tmpResult4 * 31;
        int tmpResult6 = tmpResult5 + Integer.hashCode(this.sessionIndex);
        int tmpResult7 = tmpResult6 * 31;
        int tmpResult8 = tmpResult7 + Boolean.hashCode(this.firstAdShown);
        int tmpResult9 = tmpResult8 * 31;
        int tmpResult10 = tmpResult9 + Boolean.hashCode(this.firstSongPlayed);
        int tmpResult11 = tmpResult10 * 31;
        int tmpResult12 = tmpResult11 + Long.hashCode(this.reviewCardAtMs);
        int tmpResult13 = tmpResult12 * 31;
        int tmpResult14 = tmpResult13 + Long.hashCode(this.adFreeFromMs);
        int tmpResult15 = tmpResult14 * 31;
        int tmpResult16 = tmpResult15 + Long.hashCode(this.adFreeUntilMs);
        return Integer.hashCode(this.rewardOfferSession) + (tmpResult16 * 31);
    }

    @Override
    public String toString() {
        return "PacingState(lastShownMs=" + this.lastShownMs + ", day=" + this.day + ", showsToday=" + this.showsToday + ", showsThisSession=" + this.showsThisSession + ", sessionIndex=" + this.sessionIndex + ", firstAdShown=" + this.firstAdShown + ", firstSongPlayed=" + this.firstSongPlayed + ", reviewCardAtMs=" + this.reviewCardAtMs + ", adFreeFromMs=" + this.adFreeFromMs + ", adFreeUntilMs=" + this.adFreeUntilMs + ", rewardOfferSession=" + this.rewardOfferSession + ')';
    }
}
