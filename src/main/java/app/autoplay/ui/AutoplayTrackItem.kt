package app.autoplay.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import c1.compose
import model.Song

/**
 * One row of a queue section ([AutoplayListContent]), as QueueList shows it: the song at the row's queue index
 * ([queueOffset] plus the lazy index), marked when it is the current one, tapped to jump, removable, and
 * reorderable from [firstMovable] on through the section's [state].
 */
class AutoplayTrackItem private constructor(
    @JvmField val items: List<*>,
    @JvmField val keys: List<*>,
    @JvmField val state: QueueReorderState,
    @JvmField val queueOffset: Int,
    @JvmField val currentIndex: Int,
    @JvmField val firstMovable: Int,
    @JvmField val onJumpTo: md.c_2,
    @JvmField val onRemove: md.c_2,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /** The upcoming section: queue index and lazy index are the same. */
    constructor(
        items: List<*>, keys: List<*>, state: QueueReorderState, currentIndex: Int, firstMovable: Int,
        onJumpTo: md.c_2, onRemove: md.c_2,
    ) : this(items, keys, state, 0, currentIndex, firstMovable, onJumpTo, onRemove)

    /** The autoplay section: its rows start at [autoplayStart] in the queue, and all of them can move. */
    constructor(
        items: List<*>, autoplayStart: Int, keys: List<*>, state: QueueReorderState, currentIndex: Int,
        onJumpTo: md.c_2, onRemove: md.c_2,
    ) : this(items, keys, state, autoplayStart, currentIndex, autoplayStart, onJumpTo, onRemove)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = compose(composer) {
        val song = items[index] as Song
        val queueIndex = queueOffset + index
        key(keys[index]) {
            QueueRow(
                song,
                queueIndex == currentIndex,
                { onJumpTo(queueIndex) },
                { onRemove(queueIndex) },
                with(scope) { Modifier.animateItem() },
                queueIndex >= firstMovable,
                state.isDragging(queueIndex),
                { state.startDrag(queueIndex) },
                { state.dragBy(it) },
                { state.endDrag() },
            )
        }
    }
}
