/*
 * Remote ad settings that AdManager reads through configStore, plus the built-in fallback values.
 */
package ads.pacing

internal data class AdsConfig(
    internal val version: Int,
    internal val enabled: Boolean,
    internal val minAppVersion: Int,
    internal val interstitial: InterstitialConfig,
    internal val mrecSlot: FlagConfig,
    internal val rewarded: RewardedConfig,
    internal val vkLoginEnabled: Boolean,
) {
    internal companion object {
        /**
         * Here capPerDay 1.2 allows one interstitial a day, plus a second one on bucket-days whose
         * hash falls below 20. rewarded uses the RewardedConfig defaults, so isRewardedAvailable
         * is false under this config.
         */
        @JvmField internal val DEFAULT = AdsConfig(
            version = 1,
            enabled = true,
            minAppVersion = 74,
            interstitial = InterstitialConfig(
                capPerDay = 1.2, capPerSession = 2, minGapSec = 180,
                firstSession = FirstSessionMode.AFTER_FIRST_SONG,
                firstSessionAb = listOf(FirstSessionMode.AFTER_FIRST_SONG, FirstSessionMode.HOME_ARRIVAL),
                triggers = TriggerConfig(true, true, true),
                reviewGuardMin = 10, firstSongSec = 30, sessionGapMin = 30
            ),
            mrecSlot = FlagConfig(false, 0),
            rewarded = RewardedConfig(),
            vkLoginEnabled = true
        )
    }
}
