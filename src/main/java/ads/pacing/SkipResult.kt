/*
 * Decision result carrying the reason AdManager logs when it skips.
 */
package ads.pacing

import od.ParcelUtils

internal data class SkipResult(val reason: String) : ParcelUtils() {
    override fun toString(): String = "Skip(reason=$reason)"
}
