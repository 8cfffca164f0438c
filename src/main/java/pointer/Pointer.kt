// The decompiled code's names for androidx.compose.ui.input.pointer.
package pointer

import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

typealias LazyItem = androidx.compose.ui.input.pointer.PointerInputChange
typealias MeasureScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias ExecutionContext = androidx.compose.ui.input.pointer.PointerEventPass

/** awaitPointerEvent(pass). */
suspend fun MeasureScope.awaitEvent(pass: ExecutionContext) = awaitPointerEvent(pass)

/** The scope's size packed as IntSize is (width high, height low). */
class PackedViewport(val size: Long)
val MeasureScope.viewport: PackedViewport get() = PackedViewport(size.packedValue)

/** A position's packed bits, shifted. */
infix fun androidx.compose.ui.geometry.Offset.shr(bits: Int): Long = packedValue shr bits

object ItemHelpers {
    fun sameKey(a: androidx.compose.ui.input.pointer.PointerId, b: androidx.compose.ui.input.pointer.PointerId): Boolean = a == b
    /** positionChange(), or positionChangeIgnoreConsumed() when ignoreConsumed, packed. */
    fun positionDelta(change: LazyItem, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}
