/*
 * Builds one of two single-argument callbacks chosen by index. Index 0 fills a lazy list with rows
 * of grouped items; any other index ties a lifecycle observer to a disposable effect. The target
 * and extra fields are cast to the types each case expects, so a mismatched index throws
 * ClassCastException on the first call.
 */
package app.music.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle

class ListLambda(
    private val index: Int,
    private val target: Any?,
    private val extra: Any?,
    private val isRead: Boolean
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            val items = target as List<*>
            val onItem = extra as (Any?) -> Any?
            val scope = p1 as LazyListScope
            // Rows of up to 12 entries each
            val chunks = items.chunked(12)
            val key = k0.c1_2(11)
            // Emits one lazy item per chunk, so 30 items give 3 rows holding 12, 12 and 6.
            scope.items(chunks.size, c1.y0_2(key, 7, chunks), ListGetAction(chunks, 3), composableLambdaInstance(802480018, true, ChunkRowContent(chunks, isRead, onItem)))
            Unit
        }
        else -> {
            val lifecycle = target as Lifecycle
            val state = extra as MutableState<Boolean>
            val scope = p1 as DisposableEffectScope
            val observer = StateObserver(state, isRead)
            lifecycle.addObserver(observer)
            // Removes the observer when the effect leaves composition, so it stops updating state
            // afterwards.
            scope.onDispose { lifecycle.removeObserver(observer) }
        }
    }
}
