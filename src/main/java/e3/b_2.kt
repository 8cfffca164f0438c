// Obfuscated name of the text spans R8 merged into one class (androidx.compose.ui.text.android.style).
package e3

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Spans kept in one class; kind 1 sets the text's typeface to [value] (a Typeface), for measuring and drawing alike. */
class b_2(@JvmField val kind: Int, @JvmField val value: Any?) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        when (kind) {
            1 -> paint.typeface = value as Typeface
        }
    }
}
