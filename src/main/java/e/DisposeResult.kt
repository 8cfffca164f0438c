package e

import androidx.compose.runtime.DisposableEffectResult
import com.applovin.mediation.ads.MaxAdView

/** What leaving the composition disposes; kind 6 destroys a banner ad view. */
class DisposeResult(val kind: Int, val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (target as g0.c0_2).release()
            4 -> (target as g0.k0_2).release()
            else -> (target as MaxAdView).destroy()
        }
    }
}

/** The same result under its obfuscated name (MultiLambda kinds 9 and 10). */
typealias b_2 = DisposeResult
