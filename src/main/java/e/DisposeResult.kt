package e

import androidx.compose.runtime.DisposableEffectResult
import com.applovin.mediation.ads.MaxAdView

/** What leaving the composition disposes; kind 6 destroys a banner ad view. */
class DisposeResult(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        (target as MaxAdView).destroy()
    }
}
