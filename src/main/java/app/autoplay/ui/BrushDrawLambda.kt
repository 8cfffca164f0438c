/*
 * Packs two unrelated callbacks into one function object, and the constructor that ran fixes kind,
 * which picks the branch in invoke. Kind 0 paints a cross-fade of two palette bitmaps with a dark
 * overlay into a draw scope. Kind 1 turns each pointer change into a drag progress value. The
 * untyped first, second and third fields are cast back to their constructor's types on every call,
 * so each must hold only what its constructor stored.
 */
package app.autoplay.ui

import kotlin.jvm.internal.Ref
import c1.i
import k2.a
import n3.f0
import w.d
import x1.b
import x1.c
import z1.d
import z1.i0
import r7.C

class BrushDrawLambda : (Any) -> Unit {
    val kind: Int
    val length: Float
    val first: Any
    val second: Any
    val third: Any

    /**
     * In the cross-fade form, length feeds the gradient height and fadeIn supplies the alpha of
     * the incoming bitmap.
     */
    constructor(length: Float, previous: c1.e1_2<*>, next: c1.e1_2<*>, fadeIn: w.c_2<*, *>) {
        kind = 0
        this.length = length
        first = previous
        second = next
        third = fadeIn
    }

    /**
     * In the drag form, length is the drag distance that maps to full progress.
     */
    constructor(tracker: jf.m_2, dragTotal: Ref.FloatRef, progress: c1.l1_2, length: Float) {
        kind = 1
        first = tracker
        second = dragTotal
        third = progress
        this.length = length
    }

    override fun invoke(o: Any) {
        when (kind) {
            0 -> {
                val previous = first as c1.e1_2<*>
                val next = second as c1.e1_2<*>
                val fadeIn = third as w.c_2<*, *>
                val drawScope = o as z1.d_2
                // Limit the gradient height to the height of the drawing area
                val height = drawScope.f0(length)
                    .coerceIn(0.0F, Float.fromBits((drawScope.d() and 0xffffffffL).toInt()))
                val value = previous.value as BitmapPalette?
                if (value != null) {
                    GradientPalette.drawGradientBitmap(drawScope, value, height, 1.0F)
                }
                // The incoming palette is drawn second, on top of the outgoing one, so its alpha
                // sets how far the cross-fade has gone.
                val value2 = next.value as BitmapPalette?
                if (value2 != null) {
                    GradientPalette.drawGradientBitmap(drawScope, value2, height, (fadeIn.d() as Number).toFloat())
                }
                val colors = l8.t_2.F(
                    arrayOf(
                        x1.u_2(x1.u_2.c(0.06F, x1.u_2.b)),
                        x1.u_2(x1.u_2.c(0.3F, x1.u_2.b))
                    )
                )
                z1.d_2.i0(drawScope, r7.b_2.C(colors, 0.0F, 0.0F, 14), 0L, 0L, 0.0F, null, 0, 126)
            }
            else -> {
                val tracker = first as jf.m_2
                val dragTotal = second as Ref.FloatRef
                val progress = third as c1.l1_2
                val change = o as k2.w_2
                a.a_2.c(tracker, change, 0L)
                dragTotal.element -= Float.fromBits((k2.v_2.g(change, false) and 0xffffffffL).toInt())
                // Example: with length 200, a running total of 50 gives 0.25, and a total above
                // 200 or below 0 is clamped to 1 or 0.
                progress.i((dragTotal.element / length).coerceIn(0.0F, 1.0F))
                change.a()
            }
        }
    }
}
