/*
 * Scrolls a list to the row for an item index, unless either list state already has an anchor key
 * or the index is out of range.
 */
package app.autoplay.ui

import kotlinx.coroutines.CoroutineScope
import f0.i

class ScrollToItemContinuation(
    val s: ListState,
    val other: ListState,
    val index: Int,
    val items: List<*>,
    val listState: f0.t_2,
    val songCount: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (s.anchorKey.value != null) return
        if (other.anchorKey.value != null) return
        if (index < 0 || index >= items.size) return
        val songIndex = index
        // Items at or after songCount sit one position further down the list
        val headerOffset = if (index >= songCount) 1 else 0
        // Example: with songCount 5, index 4 stays at 4 while index 5 becomes 6.
        val listIndex = songIndex + headerOffset
        listState.i(listIndex)
    }
}
