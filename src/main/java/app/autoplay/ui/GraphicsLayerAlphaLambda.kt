/*
 * Sets the layer's alpha from the list's offset animation when enabled, or to 0 otherwise,
 * whatever kind holds.
 */
package app.autoplay.ui

import c1.h
import x1.x

class GraphicsLayerAlphaLambda(
    val enabled: Boolean,
    val state: ListState,
    val kind: Int,
) : (x1.m0_2) -> Unit {
    override fun invoke(layer: x1.m0_2) {
        when (kind) {
            0 -> layer.x(if (enabled) state.offsetAnimatable.h() else 0.0F)
            else -> layer.x(if (enabled) state.offsetAnimatable.h() else 0.0F)
        }
    }
}
