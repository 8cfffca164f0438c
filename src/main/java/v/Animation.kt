// Obfuscated name of androidx.compose.animation's animateColorAsState, as the decompiled code names it.
package v

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import c1.composeValue

/**
 * The packed target becomes a Color again through Color(target.toULong()); each new target
 * restarts the animation toward it using spec, and the returned State holds the current color.
 */
object f0_2 {
    /** animateColorAsState of a packed color. */
    @JvmStatic fun a(target: Long, spec: AnimationSpec<Color>, label: String, composer: Composer, changed: Int, mask: Int): State<Color> =
        composeValue(composer) { animateColorAsState(Color(target.toULong()), spec, label) }
}

/** fadeIn; the fade-out built from Fade / TransitionData / ExitTransitionImpl shapes; AnimatedVisibility. */
object u_2 {
    /**
     * fadeIn(spec) animates alpha from its default initial value 0 up to 1.
     */
    @JvmStatic fun a(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, mask: Int): androidx.compose.animation.EnterTransition =
        androidx.compose.animation.fadeIn(spec)
}
/**
 * Holds only the fade's animation spec, which a0_2 reads to build the fade-out.
 */
class b0_2(val spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>)
/**
 * a0_2 reads only fade, and its !! throws NullPointerException when fade is null.
 */
class h0_2(val fade: b0_2?, val slide: Any?, val changeSize: Any?, val mask: Int)
/**
 * fadeOut(spec) animates alpha from 1 down to its default target 0.
 */
fun a0_2(data: h0_2): androidx.compose.animation.ExitTransition = androidx.compose.animation.fadeOut(data.fade!!.spec)
object j_2 {
    /**
     * content arrives untyped and is cast to AnimatedVisibility's scoped content lambda.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition, label: String?, content: Any, composer: Composer, changed: Int) =
        composeValue(composer) {
            // A null modifier falls back to the empty Modifier and a null label to
            // "AnimatedVisibility", the library's own default label.
            androidx.compose.animation.AnimatedVisibility(visible, modifier ?: androidx.compose.ui.Modifier, enter, exit, label ?: "AnimatedVisibility",
                content as @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit)
        }
}
