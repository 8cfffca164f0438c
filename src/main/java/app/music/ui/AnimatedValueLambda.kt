/*
 * Applies the current value of one animation in a way chosen by kind: as the horizontal or
 * vertical scale of a graphics layer, or as a horizontal pixel offset.
 */
package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AnimatedValueLambda(
    private val animatable: Animatable<Float, *>,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        // Kinds 0 and 1 need scope to be a GraphicsLayerScope and yield Unit; any other kind
        // ignores scope and rounds the value, e.g. 2.6 gives IntOffset(3, 0).
        when (kind) {
            0 -> (scope as GraphicsLayerScope).scaleX = animatable.value
            1 -> (scope as GraphicsLayerScope).scaleY = animatable.value
            else -> return IntOffset(animatable.value.roundToInt(), 0)
        }
        return Unit
    }
}
