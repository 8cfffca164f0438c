// The decompiled code's names for a lazy list's state, as the drag-reorder scroller reads it.
package app.compose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

typealias ListState = LazyListState

/** The laid-out items and the viewport's bounds. */
val LazyListLayoutInfo.items get() = visibleItemsInfo
val LazyListLayoutInfo.viewportStart get() = viewportStartOffset
val LazyListLayoutInfo.viewportEnd get() = viewportEndOffset

fun LazyListState.canScrollBackward(): Boolean = canScrollBackward
fun LazyListState.canScrollForward(): Boolean = canScrollForward

/** A list's scroll position as its saver reads it: the first visible item's index and its scroll offset. */
class ListPosition(@JvmField val index: androidx.compose.runtime.IntState, @JvmField val offset: androidx.compose.runtime.IntState)

val LazyListState.position: ListPosition
    get() = ListPosition(
        androidx.compose.runtime.mutableIntStateOf(firstVisibleItemIndex),
        androidx.compose.runtime.mutableIntStateOf(firstVisibleItemScrollOffset),
    )
