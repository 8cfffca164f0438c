package app.autoplay.ui

import state.CompositionLocal
import state.FloatAnimatable
import state.StateFactory
import state.snapTo
import app.compose.ListState
import app.compose.*
import kotlin.math.abs

/**
 * Tracks a dragged list item: keeps its displayed offset inside the viewport, auto-scrolls
 * near the viewport edges and reports when the item passes the nearest item in [visibleRange].
 */
class LazyListScroller(@JvmField val listState: ListState) {
    @JvmField
    var baseIndex = 0
    @JvmField
    var spacing = 0f
    @JvmField
    var velocityScale = 0f
    /** Current auto-scroll velocity (positive = forward), zero when idle. */
    @JvmField
    var velocity = 0f
    /** Centre position of the dragged item, NaN until it is first tracked. */
    @JvmField
    var anchorPosition = Float.NaN

    // Index of the item that triggered the last callback, null if none pending.
    @JvmField
    var pendingIndex: Int? = null

    @JvmField
    var visibleRange: IntRange = IntRange.EMPTY
    /** Called with `(oldIndex, newIndex)`, both relative to [baseIndex], when the dragged item passes another. */
    @JvmField
    var scrollCallback: (Int, Int) -> Unit = { _, _ -> }

    @JvmField
    val anchorKey = StateFactory.create<Any?>(null)
    @JvmField
    val offsetAnimatable = FloatAnimatable(0f)

    // Sign of the current velocity: -1, 0 or 1.
    @JvmField
    val directionState = CompositionLocal(0)

    /** Moves the dragged item by [delta], then updates auto-scroll, displayed offset and item swaps. */
    fun snapToAnchor(delta: Float) {
        // With no anchor key nothing is dragged, so return without touching velocity.
        val key = anchorKey.value ?: return
        val layoutInfo = listState.layoutInfo
        val items = layoutInfo.items
        // If the dragged item is not laid out, stop auto-scrolling.
        val anchor = items.firstOrNull { it.key == key } ?: run { setVelocity(0f); return }
        val itemHeight = anchor.size; var index = anchor.index
        val halfHeight = itemHeight / 2f
        if (anchorPosition.isNaN()) {
            // Seeded once from the item's centre, for example offset 100 and size 40 give 120.
            // Setting it back to NaN re-seeds it.
            anchorPosition = anchor.offset + halfHeight
        }
        anchorPosition += delta
        // The centre may not pass the centres of the first and last items of visibleRange. Each
        // clamp applies only while that item is laid out.
        items.firstOrNull { it.index == visibleRange.first }?.let { anchorPosition = anchorPosition.coerceAtLeast(it.offset + halfHeight) }
        items.firstOrNull { it.index == visibleRange.last }?.let { anchorPosition = anchorPosition.coerceAtMost(it.offset + it.size - halfHeight) }
        val coerced = anchorPosition - halfHeight
        val viewport = listState.layoutInfo
        val viewportStart = viewport.viewportStart; val viewportEnd = viewport.viewportEnd
        val targetVelocity = spacing.let { gap ->
            if (gap <= 0f) return@let 0f
            val deadTopPx = viewportStart + gap - coerced  // >0 → anchor top inside top zone
            val deadBottomPx = (coerced + itemHeight) - (viewportEnd - gap)  // >0 → anchor bottom inside bottom zone
            val rawVelocity = when {
                deadTopPx > 0f && deadBottomPx <= 0f -> -deadTopPx
                deadBottomPx > 0f && deadTopPx <= 0f -> deadBottomPx
                else -> return@let 0f
            }
            // Ramp 20% → 100% of velocityScale as distance grows up to one full gap.
            val magnitude = abs(rawVelocity) / gap
            // Example: gap 50, velocityScale 10 and an item 25px into the bottom zone give 10 *
            // (0.2 + 0.8 * 0.5) = 6. An item inside both zones gets 0.
            val speed = velocityScale * (0.2f + 0.8f * magnitude.coerceAtMost(1f))
            if (rawVelocity < 0f) -speed else speed
        }
        // Only auto-scroll while the item can still move and the list can scroll that way.
        val canMove = when {
            targetVelocity < 0f -> index > visibleRange.first && listState.canScrollBackward()
            targetVelocity > 0f -> index < visibleRange.last && listState.canScrollForward()
            else -> false
        }
        setVelocity(if (canMove) targetVelocity else 0f)
        // Clamp the displayed item to the viewport.
        listState.layoutInfo.let { li ->
            val min = li.viewportStart.toFloat(); val max = (li.viewportEnd - itemHeight).toFloat()
            // coerceAtLeast keeps max >= min, because coerceIn throws when an item is taller than
            // the viewport. The result is relative to the item's laid-out offset.
            offsetAnimatable.snapTo(coerced.coerceIn(min, max.coerceAtLeast(min)) - anchor.offset)
        }
        // After a callback, wait until the layout shows the dragged item at the reported index, so
        // one swap is not reported twice.
        pendingIndex?.let { if (index != it) return; pendingIndex = null }
        val nearest = items
            .filter { it.index in visibleRange.first..visibleRange.last && it.index != index }
            .minByOrNull { abs(it.offset + it.size / 2f - anchorPosition) } ?: return
        // Only fire once the dragged centre lies within the nearest item.
        if (abs(anchorPosition - (nearest.offset + nearest.size / 2f)) > nearest.size / 2f ||
            (nearest.index == listState.firstVisibleItemIndex && listState.canScrollBackward())) return
        // Both indices are relative to baseIndex, for example baseIndex 3 and index 5 give 2.
        scrollCallback.invoke(index - baseIndex, nearest.index - baseIndex)
        pendingIndex = nearest.index
    }

    /** Sets [velocity] and updates [directionState] with its sign. */
    fun setVelocity(value: Float) { velocity = value
        // Only write the direction when it changes.
        val direction = if (value > 0f) 1 else if (value < 0f) -1 else 0; if (directionState.value != direction) directionState.value = direction }

}
