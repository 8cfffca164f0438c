/*
 * Callable wrapper around an ad view that ignores its argument: mode 0 starts a load and wraps the
 * view, while any other mode returns the view unchanged.
 */
package ads.pacing

import com.applovin.mediation.ads.MaxAdView
import e.DisposeResult

class AdViewFactory(
    private val adView: MaxAdView,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            adView.loadAd()
            DisposeResult(6, adView)
        }

        else -> adView
    }
}
