package app.player2

import androidx.compose.runtime.DisposableEffectResult

/** Dispose results kept in one class; kind 1 (DispatchLambda kind 4, whose launched job ends by itself) undoes nothing. */
class SuspendResult(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
