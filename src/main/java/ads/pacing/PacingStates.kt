package ads.pacing

/** The fresh pacing state (every field at its default). */
fun PacingState(): PacingState = PacingState(0x7ff)

/** A copy of the state with the named fields replaced. */
fun PacingState.copy(
    lastShownMs: Long = this.lastShownMs,
    day: Long = this.day,
    showsToday: Int = this.showsToday,
    showsThisSession: Int = this.showsThisSession,
    sessionIndex: Int = this.sessionIndex,
    firstAdShown: Boolean = this.firstAdShown,
    firstSongPlayed: Boolean = this.firstSongPlayed,
    reviewCardAtMs: Long = this.reviewCardAtMs,
    adFreeFromMs: Long = this.adFreeFromMs,
    adFreeUntilMs: Long = this.adFreeUntilMs,
    rewardOfferSession: Int = this.rewardOfferSession,
): PacingState = PacingState(
    lastShownMs, day, showsToday, showsThisSession, sessionIndex, firstAdShown, firstSongPlayed, reviewCardAtMs,
    adFreeFromMs, adFreeUntilMs, rewardOfferSession,
)

/** The trigger flags in event order: play tap, save offline, tab. */
operator fun TriggerConfig.component1(): Boolean = playTap
operator fun TriggerConfig.component2(): Boolean = saveOffline
operator fun TriggerConfig.component3(): Boolean = tab
