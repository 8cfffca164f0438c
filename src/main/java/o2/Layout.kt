// Obfuscated name of androidx.compose.ui.layout's modifiers.
package o2

import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

typealias x_2 = LayoutCoordinates

/** localBoundingBoxOf. */
fun LayoutCoordinates.k(source: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(source, clipBounds)

object a0_2 {
    /** findRootCoordinates. */
    @JvmStatic fun h(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()

    @JvmStatic fun m(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onPositioned)

    /** Modifier.onSizeChanged. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSizeChanged as (Any?) -> Any?)(it) }
}
