/*
 * Makes the given key the list's anchor and clears its motion: the position is unset as NaN, the
 * offset snaps to 0, no index is pending and velocity is zero. Both kind values run the same
 * steps.
 */
package app.autoplay.ui

import c1.i

class ResetKeyLambda(
    val state: ListState,
    val key: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                state.anchorKey.value = key
                state.anchorPosition = Float.NaN
                state.offsetAnimatable.i(0.0F)
                state.pendingIndex = null
                state.setVelocity(0.0F)
            }
            else -> {
                state.anchorKey.value = key
                state.anchorPosition = Float.NaN
                state.offsetAnimatable.i(0.0F)
                state.pendingIndex = null
                state.setVelocity(0.0F)
            }
        }
    }
}
