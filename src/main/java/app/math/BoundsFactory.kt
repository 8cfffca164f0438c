// Rect and coordinate helpers whose library forms are value-class mangled, for the copied context menu's Java.
package app.math

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates

object BoundsFactory {
    /** Rect(offset, size), both packed. */
    @JvmStatic fun of(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    /** The rect's top-left corner, packed. */
    @JvmStatic fun topLeft(rect: Rect): Long = rect.topLeft.packedValue

    /** [offset] in [source] as a position in [destination] (LayoutCoordinates.localPositionOf), packed. */
    @JvmStatic fun localOffset(destination: LayoutCoordinates, source: LayoutCoordinates, offset: Long): Long =
        destination.localPositionOf(source, Offset(offset)).packedValue
}
