@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated names of foundation's animated selection magnifier (text/selection/SelectionMagnifier.kt, internal there).
package v0

import androidx.compose.animation.core.Spring
import androidx.compose.ui.geometry.Offset

object d0_2 {
    /** The Offset converter that keeps an unspecified offset unspecified (UnspecifiedSafeOffsetVectorConverter). */
    @JvmField val b = androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter

    /** The offset below which the magnifier's animation settles (OffsetDisplacementThreshold), packed. */
    @JvmField val c: Long = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold).packedValue
}

/** State readers kept in one class; kind 0 reads the animated magnifier centre from its state. */
class c0_2(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as androidx.compose.runtime.State<*>).value
}
