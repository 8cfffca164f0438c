/*
 * Interstitial pacing limits, trigger flags and first-session policy, all read by
 * AdManager.decide.
 */
package ads.pacing

internal data class InterstitialConfig(
    internal val capPerDay: Double,

    internal val capPerSession: Int,

    internal val minGapSec: Int,

    internal val firstSession: FirstSessionMode,

    internal val firstSessionAb: List<FirstSessionMode>,

    internal val triggers: TriggerConfig,

    internal val reviewGuardMin: Int,

    internal val firstSongSec: Int,

    internal val sessionGapMin: Int
) {
    /**
     * For AB, picks firstSessionAb[bucket % size]; bucket 7 with two entries takes index 1. An
     * empty list, or an AB entry at that index, yields NONE.
     */
    internal fun firstSessionForBucket(bucket: Int): FirstSessionMode = when (firstSession) {
        FirstSessionMode.AB -> firstSessionAb
            .takeIf { it.isNotEmpty() }
            ?.let { it[bucket % it.size] }
            ?.takeIf { it != FirstSessionMode.AB }
            ?: FirstSessionMode.NONE

        else -> firstSession
    }
}
