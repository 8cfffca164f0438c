// Shapes of foundation's internal gesture and fling classes that the copied library lambdas and continuations of this
// package name (m0_2, m3_2 OffsetAnimationTask, l1_2 SuspendTask); nothing in the app creates the internal ones.
package app.action

import androidx.compose.foundation.gestures.awaitFirstDown
import k2.resuming
import kotlinx.coroutines.CoroutineScope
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
}
