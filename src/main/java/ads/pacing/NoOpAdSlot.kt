/*
 * Placeholder gates that AdManager holds until real ones are assigned. They never report ready,
 * never show and ignore loads, so interstitial triggers skip with "not_ready".
 */
package ads.pacing

/** No-op interstitial gate + no-op rewarded listener. */
class NoOpAdSlot(private val type: Int) : AdGate, AdGateListener {
    override fun isReady(): Boolean =
        when (type) {
            0 -> false
            else -> false
        }

    override fun tryShow(
        placement: String,
        customData: String,
        cb: (RewardResult) -> Unit
    ): Boolean = false

    override fun showAd() = Unit
    override fun load() = Unit
    override fun recordEvent(adUnitId: String) = Unit

    internal companion object {
        internal val noInterstitial = NoOpAdSlot(0)
        internal val noRewarded = NoOpAdSlot(1)

        /**
         * Looks up a first-session mode by its label and returns null when no label matches.
         */
        fun findPolicyByKey(mapKey: String): FirstSessionMode? = FirstSessionMode.entries.firstOrNull { e: FirstSessionMode -> e.label == mapKey }
    }
}
