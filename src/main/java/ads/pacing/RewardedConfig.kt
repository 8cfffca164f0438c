/*
 * Rewarded-ad settings whose defaults leave rewarded ads off with no ad unit.
 */
package ads.pacing

internal data class RewardedConfig(
    val enabled: Boolean = false,
    val rolloutPct: Int = 0,
    val adUnitId: String = "",
    val adFreeMin: Int = 15,
    val homeButton: Boolean = true,
)
