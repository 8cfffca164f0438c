// Shapes of foundation's internal gesture and fling classes that the copied library lambdas and continuations of this
// package name (m0_2, m3_2 OffsetAnimationTask, l1_2 SuspendTask); nothing in the app creates the internal ones.
package app.action

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.DetectTapGesturesEnableNewDispatchingBehavior
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import k2.resuming
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

typealias x0 = a0.x0
typealias l2_2 = androidx.compose.foundation.gestures.Orientation
/** A producer of the next value, null at the end. */
typealias z1_2 = () -> Any?

/** Touch-slop detector of a drag. */
class z3_2

/** The fling context of p3_2 (scrolling logic). */
interface FlingShape { val b: CoroutineContext }

/** Scroll scope of a fling, and the fling block run in the logic's context. */
class l3_2(val logic: p3_2, val scope: n3_2?)
class q_2(val speed: Float, val logic: FlingShape, val scope: l3_2, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("library-internal")
}

object y3_2 {
    /** awaitFirstDown in compiled form; mask 2 leaves the pass at its default, requireUnconsumed is false. */
    @JvmStatic fun b(scope: k2.p0_2, completion: kotlin.coroutines.Continuation<*>, mask: Int): Any? =
        scope.resuming(completion) { awaitFirstDown(requireUnconsumed = false) }

    /** The detector's private NoPressGesture, the onPress default (read through its compiled accessor). */
    @Suppress("UNCHECKED_CAST")
    val a: Function3<Any?, Any?, Any?, Any?> by lazy {
        Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt")
            .getDeclaredMethod("access\$getNoPressGesture\$p").invoke(null) as Function3<Any?, Any?, Any?, Any?>
    }

    /** launchAwaitingReset: launches [block], which waits for [resetJob] first under the new dispatching behaviour. */
    @OptIn(androidx.compose.foundation.gestures.ExperimentalTapGestureDetectorBehaviorApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(scope: CoroutineScope, resetJob: Job, block: Any): Job {
        val immediate = DetectTapGesturesEnableNewDispatchingBehavior
        return scope.launch(start = if (immediate) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT) {
            if (immediate) resetJob.join()
            (block as suspend CoroutineScope.() -> Unit)()
        }
    }

    /** waitForUpOrCancellation(pass) in compiled form. */
    @JvmStatic fun f(scope: k2.p0_2, pass: k2.o_2, completion: kotlin.coroutines.Continuation<*>): Any? =
        scope.resuming(completion) { waitForUpOrCancellation(pass) }
}
