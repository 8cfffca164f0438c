/*
 * Adapts an Android Drawable to a painter that draws into a draw scope. g() attaches it: it
 * installs the callback, makes the drawable visible and starts it if it is animatable. e() undoes
 * these steps in reverse, and d() does the same as e(). The callback bumps invalidateTick and
 * refreshes sizeState, i() reads the counter and h() reports the size, so a change in the drawable
 * leads to a redraw at its new size.
 */
package painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import c1.i2_2
import c1.j_2
import c1.p1_2
import kotlin.math.roundToInt
import w1.*
import x1.*
import z1.*

class DrawablePainter(
    val drawable: Drawable,
) : c2.b_2(), i2_2 {
    // Observe invalidation counter for Drawable
    val invalidateTick: p1_2 = j_2.z(0)

    val sizeState: p1_2 = j_2.z(w1.d_2(drawable.intrinsicSize))
    // Created on the first g() call and reused by later attaches.
    val callback: Lazy<DrawableCallback> = lazy { DrawableCallback(this) }

    init {
        // A drawable without an intrinsic size reports a negative value, so its initial bounds are
        // left unset.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // Start with the drawable's intrinsic bounds
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    // i2_2 implementation
    override fun g() {
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun e() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun d() = e()

    // c2.b_2 implementation
    override fun h(): Long = (sizeState.value as w1.d_2).a

    override fun i(drawScope: z1.d_2) {
        val canvas = drawScope.m0().d()

        // Observe invalidate state
        invalidateTick.value

        val width = w1.d_2.d(drawScope.d()).roundToInt()
        val height = w1.d_2.b(drawScope.d()).roundToInt()
        // Bounds follow the draw area on every draw, rounded to whole pixels, so 100.4 by 50.6
        // gives 100 by 51.
        drawable.setBounds(0, 0, width, height)
        try {
            canvas.d()
            drawable.draw(x1.c_2.a(canvas))
        } finally {
            canvas.p()
        }
    }

    override fun a(alpha: Float): Boolean {
        // Example: 0.5 gives 127.5, which rounds to 128, and inputs outside 0..1 are clamped to
        // 0..255.
        drawable.alpha = (alpha * 0xFF).roundToInt().coerceIn(0x0, 0xFF)
        return true
    }

    override fun b(colorFilter: x1.m_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    override fun c(layoutDirection: n3.m_2) {
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                0 -> View.LAYOUT_DIRECTION_LTR
                1 -> View.LAYOUT_DIRECTION_RTL
                else -> throw aa.b_2()
            }
        )
    }
}

/**
 * Packs the width and height when the drawable has both, and otherwise yields a fixed fallback
 * value.
 */
internal val Drawable.intrinsicSize: Long
    get() = when {
        // Only return a finite size if the drawable has an intrinsic size
        intrinsicWidth >= 0 && intrinsicHeight >= 0 -> {
            ye.d_2.c(intrinsicWidth, intrinsicHeight)
        }
        else -> 9205357640488583168L
    }
