// Shapes of library-internal members that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// members are internal to the Compose libraries; nothing in the app reaches them, so that branch is built but never runs.
package f0

import androidx.compose.foundation.lazy.LazyListState

/** The lazy list state's internal scroll position holder (its e), whose e is the nearest-range state. */
abstract class ScrollPositionShape {
    abstract val e: Any?
}

/** LazyListState's internal scroll position: only the never-run library branch reads it. */
val LazyListState.e: ScrollPositionShape
    get() = throw UnsupportedOperationException("internal to Compose foundation")

/** A lazy list's item provider. */
class j_2(@JvmField val layout: LazyListState, @JvmField val value: g_2?, @JvmField val content: Any?, @JvmField val map: g0.y0_2)

/** LazyListState's onScroll (MultiLambda kind 7): d and b say whether it can scroll forward and backward; the rest are
 * its internal scroll bookkeeping (scrollToBeConsumed h, the scroll-in-progress flag d, the layout info state f and its
 * apply step, the approach layout c, hasLookaheadOccurred b, the placement invalidator v, remeasurement k, the current
 * measure result g and the prefetch notice h), internal to Compose foundation. */
fun LazyListState.d(): Boolean = canScrollForward
fun LazyListState.b(): Boolean = canScrollBackward
var LazyListState.h: Float
    get() = throw UnsupportedOperationException("internal to Compose foundation")
    set(@Suppress("UNUSED_PARAMETER") value) = throw UnsupportedOperationException("internal to Compose foundation")
var LazyListState.d: Boolean
    get() = throw UnsupportedOperationException("internal to Compose foundation")
    set(@Suppress("UNUSED_PARAMETER") value) = throw UnsupportedOperationException("internal to Compose foundation")
val LazyListState.f: androidx.compose.runtime.State<Any?>
    get() = throw UnsupportedOperationException("internal to Compose foundation")
@Suppress("UNUSED_PARAMETER")
fun LazyListState.f(result: o_2, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean): Unit =
    throw UnsupportedOperationException("internal to Compose foundation")
var LazyListState.c: o_2?
    get() = throw UnsupportedOperationException("internal to Compose foundation")
    set(@Suppress("UNUSED_PARAMETER") value) = throw UnsupportedOperationException("internal to Compose foundation")
val LazyListState.b: Boolean
    get() = throw UnsupportedOperationException("internal to Compose foundation")
val LazyListState.v: androidx.compose.runtime.MutableState<Unit>
    get() = throw UnsupportedOperationException("internal to Compose foundation")
val LazyListState.k: RemeasurementShape?
    get() = throw UnsupportedOperationException("internal to Compose foundation")
fun LazyListState.g(): o_2 = throw UnsupportedOperationException("internal to Compose foundation")
@Suppress("UNUSED_PARAMETER")
fun LazyListState.h(delta: Float, result: o_2): Unit = throw UnsupportedOperationException("internal to Compose foundation")

/** A lazy list's measure result: a shifts it by a whole-pixel delta without remeasuring, or gives null. */
abstract class o_2 {
    abstract fun a(delta: Int, updateAnimations: Boolean): o_2?
}

/** The list's remeasurement: k forces a remeasure. */
abstract class RemeasurementShape {
    abstract fun k()
}
