/*
 * Decision result telling AdManager to show with this placement key.
 */
package ads.pacing

import od.ParcelUtils

internal data class ShowResult(val placement: String) : ParcelUtils() {
    override fun toString(): String = "Show(placement=$placement)"
}
