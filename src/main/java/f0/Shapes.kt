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
