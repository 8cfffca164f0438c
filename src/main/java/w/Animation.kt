// Obfuscated names of androidx.compose.animation.core.
package w

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import c1.composeValue
import androidx.compose.animation.core.Transition



// Obfuscated names of androidx.compose.animation.core, as the decompiled code names them.


typealias j_2<T> = AnimationSpec<T>
typealias q0_2<T> = androidx.compose.animation.core.SpringSpec<T>
typealias o0_2<T> = androidx.compose.animation.core.SnapSpec<T>
typealias c_2<T, V> = androidx.compose.animation.core.Animatable<T, V>

/** spring and tween; the arguments the mask leaves out take their defaults. */
object d_2 {
    // Bit 1 of mask swaps dampingRatio for Spring.DampingRatioNoBouncy and bit 2 swaps stiffness
    // for Spring.StiffnessMedium, each on its own; mask 3 thus gives a no-bounce, medium-stiffness
    // spring whatever floats are passed, mask 0 uses both floats, and visibilityThreshold goes
    // through in every case, null included.
    @JvmStatic fun <T> n(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): androidx.compose.animation.core.SpringSpec<T> =
        spring(
            if ((mask and 1) != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if ((mask and 2) != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold
        )
    // mask is never read and only easing decides: null keeps tween's default easing and any other
    // value replaces it, while the delay always stays tween's default; o(300, 0, null) is thus
    // tween(300).
    @JvmStatic fun <T> o(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): androidx.compose.animation.core.TweenSpec<T> =
        if (easing == null) tween(durationMillis) else tween(durationMillis, easing = easing)
    /** Animatable(initialValue) of a Float. */
    @JvmStatic fun a(initialValue: Float): androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> =
        androidx.compose.animation.core.Animatable(initialValue)
}

/** Animatable's value. */
fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value

/** animateFloatAsState. */
object e_2 {
    /**
     * changed and mask are not read, so spec and label always go through as given and the finished
     * listener keeps its default.
     */
    @JvmStatic fun b(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        composeValue(composer) { animateFloatAsState(target, spec, label = label) }
}

/** The float state a transition's animateFloat returns. */
typealias c1_2 = Transition<*>.TransitionAnimationState<Float, AnimationVector1D>

/**
 * The TweenSpec type that d_2.o yields when T is Float.
 */
typealias h1_2 = androidx.compose.animation.core.TweenSpec<Float>

/** The easing curves; c is the linear one. */
object w_2 {
    // Linear easing returns each fraction unchanged, 0.25 staying 0.25, so a tween using it moves
    // at constant speed.
    @JvmField val c: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
}

/** Animatable.snapTo(target), in continuation form. */
@Suppress("UNCHECKED_CAST")
fun <T> androidx.compose.animation.core.Animatable<T, *>.e(continuation: kotlin.coroutines.Continuation<*>, target: T): Any? =
    (suspend { snapTo(target) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** Animatable's static animateTo$default: the mask's initial velocity and block take their defaults. */
object AnimatableCalls {
    // block and mask are not read, so animateTo always starts from the current velocity with no
    // per-frame block; the result is the AnimationResult when it completes without suspending,
    // else COROUTINE_SUSPENDED with continuation resumed later.
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun <T> c(animatable: androidx.compose.animation.core.Animatable<T, *>, target: T, spec: AnimationSpec<T>, block: Any?, continuation: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
        (suspend { animatable.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}

/** rememberInfiniteTransition, its animateFloat from 0 to target, and infiniteRepeatable. */
fun d_2.m(mask: Int, composer: Composer): androidx.compose.animation.core.InfiniteTransition =
    composeValue(composer) { androidx.compose.animation.core.rememberInfiniteTransition() }
/**
 * The animation always starts at 0f and runs to target under spec; changed and mask are not read.
 */
fun d_2.e(transition: androidx.compose.animation.core.InfiniteTransition, target: Float, spec: androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, composer: Composer, changed: Int, mask: Int): State<Float> =
    composeValue(composer) { transition.animateFloat(0f, target, spec) }
/**
 * startOffset and mask are not read, so every iteration restarts with no start offset in the
 * default restart mode.
 */
fun <T> d_2.l(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>, startOffset: Long, mask: Int): androidx.compose.animation.core.InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation)
/** animateDpAsState of a radius in dp. */
fun e_2.a(target: Float, spec: AnimationSpec<androidx.compose.ui.unit.Dp>, composer: Composer, changed: Int, mask: Int): State<androidx.compose.ui.unit.Dp> =
    composeValue(composer) { androidx.compose.animation.core.animateDpAsState(androidx.compose.ui.unit.Dp(target), spec) }
/**
 * A spec with an end, such as a tween or a spring, for Float values.
 */
typealias x_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
