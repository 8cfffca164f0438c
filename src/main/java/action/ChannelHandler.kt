// The queue's auto-scroll block, as DelayedRunner hands it to the lazy list's scroll (its completion slot is unused).
package action

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.withFrameNanos
import app.autoplay.ui.LazyListScroller

class ChannelHandler(val request: LazyListScroller, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (ScrollScope) -> Unit {
    /** Each frame while the scroller has a velocity, scrolls by it and moves the dragged item by what was scrolled. */
    override suspend fun invoke(scope: ScrollScope) {
        while (request.velocity != 0f) {
            val scrolled = withFrameNanos { scope.scrollBy(request.velocity) }
            request.snapToAnchor(scrolled)
        }
    }
}
