/*
 * Relays a drawable's callbacks to its painter and to the main thread handler.
 */
package painter

import android.graphics.drawable.Drawable

class DrawableCallback(
    val painter: DrawablePainter
) : Drawable.Callback {
    /**
     * The painter reads this counter while drawing, so bumping it makes it redraw. The size is
     * read again because the drawable may now report a new one.
     */
    override fun invalidateDrawable(d: Drawable) {
        // Mark painter for invalidations
        painter.invalidateTick.value = (painter.invalidateTick.value as Number).toInt() + 1

        // Update the cached intrinsic size from the painter's drawable
        painter.sizeState.value = w1.d_2(painter.drawable.intrinsicSize)
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        // time is on the uptimeMillis clock, as Drawable scheduling passes it.
        MAIN_HANDLER.value.postAtTime(what, time)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        // Removes every pending post of this runnable.
        MAIN_HANDLER.value.removeCallbacks(what)
    }
}
